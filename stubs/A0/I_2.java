// Stand-in name: androidx RecyclerView.Adapter as the decompiled code names it (a/e/f/g/d); hands on to the real Adapter.
package A0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class I_2 extends RecyclerView.Adapter<h0_2> {
    public abstract int a();

    public abstract void e(h0_2 holder, int position);

    public abstract h0_2 f(ViewGroup parent, int viewType);

    public void g(h0_2 holder) {
    }

    public final void d() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(h0_2 holder, int position) {
        e(holder, position);
    }

    @Override
    public final h0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return f(parent, viewType);
    }

    @Override
    public final void onViewRecycled(h0_2 holder) {
        g(holder);
    }
}
