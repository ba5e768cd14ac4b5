// Stand-in name: androidx RecyclerView.ViewHolder as the decompiled code names it (b, z); hands on to the real ViewHolder.
package A0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class h0_2 extends RecyclerView.ViewHolder {
    public h0_2(View itemView) {
        super(itemView);
    }

    public final int b() {
        return getAdapterPosition();
    }

    public final void z(boolean recyclable) {
        setIsRecyclable(recyclable);
    }
}
