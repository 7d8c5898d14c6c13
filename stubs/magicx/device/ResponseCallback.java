package magicx.device;

/** Stand-in for the closed device SDK's callback of a sent report: the tag its outcome is logged under. */
public interface ResponseCallback {

    String getTag();
}
