package holder;

/**
 * Stand-in for the outside holder type that permission2.PermissionHolder keeps. Nothing in the
 * project calls a member of it, so it has none.
 */
public class ContextHolder {
}
