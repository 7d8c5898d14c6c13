package settings;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the closed SDK's user info that LogReporter adds to each event and ParamMap to each upload. */
public class UserInfo {

    private final Map<String, Object> values;

    public UserInfo(Map<String, Object> values) {
        this.values = values;
    }

    public String getUid() {
        return (String) values.get("uid");
    }

    public String getLs() {
        return (String) values.get("ls");
    }

    public Map<String, Object> toMap() {
        return new HashMap<>(values);
    }
}
