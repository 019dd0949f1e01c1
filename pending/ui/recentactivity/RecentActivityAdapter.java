/*
 * RecyclerView adapter that shows ListEntry values as two row kinds: recent activity items and a
 * single view-all row. getItemViewType maps each entry to 0 or 1, onCreateViewHolder inflates the
 * data-binding layout for that number, and onBindViewHolder fills the holder and attaches a click
 * listener that receives the adapter itself. The items list starts empty and is replaced through
 * the public field. RecyclerView only redraws after the adapter is notified of the change.
 */
package ui.recentactivity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.ClickHandler;
import app.connect.actions.ItemClickListener;
import app.databinding.BaseTextBinding;
import app.databinding.RecentActivityItemBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.home.recentactivity.RecentActivityItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;


public final class RecentActivityAdapter extends RecyclerView.Adapter {
   public final Function1 navigation;
   public final Function0 viewAllListener;
   /**
    * Each element must be a RecentActivityItem or ViewAllEntry.INSTANCE; any other value makes
    * getItemViewType throw.
    */
   public List items;

   public RecentActivityAdapter(Function1 navigation, Function0 viewAllListener) {
      this.navigation = navigation;
      this.viewAllListener = viewAllListener;
      // Starting empty makes getItemCount return 0 before any data is assigned.
      this.items = EmptyList.INSTANCE;
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public int getItemViewType(int position) {
      ListEntry entry = (ListEntry)this.items.get(position);
      if (entry instanceof RecentActivityItem) {
         return 0;
      } else if (Objects.equals(entry, ViewAllEntry.INSTANCE)) {
         return 1;
      } else {
         throw new NoWhenBranchMatchedException();
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (holder instanceof RecentWorkoutViewHolder) {
         RecentWorkoutViewHolder recentWorkoutViewHolder = (RecentWorkoutViewHolder)holder;
         // This cast holds because a RecentWorkoutViewHolder is only created for view type 0,
         // which only RecentActivityItem entries produce.
         RecentActivityItem recentActivityItem = (RecentActivityItem)this.items.get(position);
         recentWorkoutViewHolder.binding.setItem(recentActivityItem);
         // The position is fixed at bind time, so the row must be rebound after the list changes
         // for a click to report the current index.
         recentWorkoutViewHolder.binding.getRoot().setOnClickListener(new ItemClickListener(this, position));
      } else if (holder instanceof ViewAllViewHolder) {
         ViewAllViewHolder viewAllViewHolder = (ViewAllViewHolder)holder;
         viewAllViewHolder.binding.getRoot().setOnClickListener(new ClickHandler(this));
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // These view type numbers must stay in step with the values returned by getItemViewType.
      if (viewType == 0) {
         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         // Inflated without attaching to the parent, because RecyclerView adds the returned row
         // view itself.
         RecentActivityItemBinding binding = (RecentActivityItemBinding)DataBindingUtil.inflate(
            inflater,
            R.layout.item_recent_workout_result,
            parent,
            false,
            null
         );
         return new RecentWorkoutViewHolder(binding);
      } else if (viewType == 1) {
         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         BaseTextBinding binding = (BaseTextBinding)DataBindingUtil.inflate(
            inflater,
            R.layout.item_view_all_recent_activity,
            parent,
            false,
            null
         );
         return new ViewAllViewHolder(binding);
      } else {
         throw new IllegalArgumentException("RecentActivityAdapter: unknown view type " + viewType);
      }
   }

   /**
    * Keeps the binding so onBindViewHolder can set the item without looking up views again.
    */
   public final class RecentWorkoutViewHolder extends RecyclerView.ViewHolder {
      public final RecentActivityItemBinding binding;

      public RecentWorkoutViewHolder(RecentActivityItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }

   public final class ViewAllViewHolder extends RecyclerView.ViewHolder {
      public final BaseTextBinding binding;

      public ViewAllViewHolder(BaseTextBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
