package magicx.device;

/** Stand-in for the closed device SDK's callback that IdManager tells of a new id. */
public interface IdChangeCallback {

    void onIdChanged(int type, String id);
}
