package sdk;

/**
 * Stand-in for one entry of the closed SDK's configuration: each setter takes its value and drops it.
 */
public final class ConfigItem {

    public void setName(String name) {
    }

    public void setValue(String value) {
    }

    public void setType(String type) {
    }

    public void setExtra(String extra) {
    }
}
