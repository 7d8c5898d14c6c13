/*
 * Plain holder pairing an integer tag with a payload string and its MD5.
 */
package app.upload;

public class TaggedValue {
     public int tag;
     public String payload, md5;

    public TaggedValue(int tag, String payload, String md5) {
        this.tag = tag;
        this.payload = payload;
        this.md5 = md5;
    }
}
