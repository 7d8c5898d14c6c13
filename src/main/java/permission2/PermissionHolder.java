/*
 * Keeps the ContextHolder given at construction in a public, mutable field.
 */
package permission2;

import holder.ContextHolder;

public class PermissionHolder {

    public ContextHolder contextHolder;

    public PermissionHolder(ContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }

}
