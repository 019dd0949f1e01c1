/*
 * Adapter observer that keeps a TabLayoutMediator's tabs in step with its adapter. Every override
 * calls populateTabs whatever its arguments, so any reported change rebuilds all tabs instead of
 * patching the affected range.
 */
package app.tabs;

import androidx.recyclerview.widget.RecyclerView;

public class MediatorAdapterObserver extends RecyclerView.f_2 {
    public final TabLayoutMediator mediator;

    public MediatorAdapterObserver(TabLayoutMediator mediator) {
        this.mediator = mediator;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.f_2
    public void a() {
        // The position and count arguments in the other overrides are ignored, and each rebuild
        // also reselects the tab matching the pager's current item.
        this.mediator.populateTabs();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.f_2
    public void e(int positionStart, int itemCount) {
        this.mediator.populateTabs();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.f_2
    public void b(int positionStart, int itemCount, Object payload) {
        this.mediator.populateTabs();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.f_2
    public void d(int fromPosition, int toPosition, int itemCount) {
        this.mediator.populateTabs();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.f_2
    public void c(int positionStart, int itemCount) {
        this.mediator.populateTabs();
    }
}
