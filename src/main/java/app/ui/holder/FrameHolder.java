package app.ui.holder;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class FrameHolder extends RecyclerView.ViewHolder {
    public FrameHolder(FrameLayout layout) {
        super(layout);
    }

    public static FrameHolder create(ViewGroup group) {
        FrameLayout layout = new FrameLayout(group.getContext());
        layout.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

        layout.setId(ViewCompat.generateViewId());
        layout.setSaveEnabled(false);

        return new FrameHolder(layout);
    }

    public FrameLayout getFrameLayout() {
        return (FrameLayout) itemView;
    }
}
