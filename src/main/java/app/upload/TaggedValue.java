package app.upload;

public class TaggedValue {
     public int code;
     public String name, value;

    public TaggedValue(int code, String name, String str) {
        this.code = code;
        this.name = name;
        this.value = str;
    }
}
