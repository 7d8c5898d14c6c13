package app.refresh;

/**
 * Refresh Header Interface
 */
public interface RefreshHeader extends RefreshComponent {
}
