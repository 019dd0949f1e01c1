/*
 * Tells DiffUtil whether two list entries are the same item and, for pairs that are, whether their
 * contents match, using the branch that kind picks in both methods. Identity uses a key per type:
 * the video id, the workout result's document id, or the activity subtype together with its text
 * resource. Contents use full equality or, for remote activities, the icon SVG alone.
 */
package app.sylatro;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * One callback serving three item types by kind: 0 for IxvoRia, 1 for WorkoutResult, any
 * other value for BasicPresetActivity. Items of another type make the casts throw
 * ClassCastException.
 */
public final class IxvoRiaDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Fixed at construction; TelsatoVideosAdapter shares one instance of kind 0.
     */
    public final int kind;

    public IxvoRiaDiffCallback(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(java.lang.Object oldObject, java.lang.Object newObject) {
        // result starts true and is cleared when the keys differ; notSame is the constant false
        // returned for differing ids.
        boolean result = true;
        boolean notSame = false;
        switch (kind) {
            case 0:
                com.lf.lfvtandroid.data.model.strapi.IxvoRia oldVideo = (com.lf.lfvtandroid.data.model.strapi.IxvoRia) oldObject;
                com.lf.lfvtandroid.data.model.strapi.IxvoRia newVideo = (com.lf.lfvtandroid.data.model.strapi.IxvoRia) newObject;
                Intrinsics.checkNotNullParameter(oldVideo, "oldItem");
                Intrinsics.checkNotNullParameter(newVideo, "newItem");
                // For example, ids 5 and 5 give true, while ids 5 and 6 give false.
                return oldVideo.getId() != newVideo.getId() ? notSame : result;
            case 1:
                com.lf.lfvtandroid.data.model.history.WorkoutResult oldResult = (com.lf.lfvtandroid.data.model.history.WorkoutResult) oldObject;
                com.lf.lfvtandroid.data.model.history.WorkoutResult newResult = (com.lf.lfvtandroid.data.model.history.WorkoutResult) newObject;
                Intrinsics.checkNotNullParameter(oldResult, "oldItem");
                Intrinsics.checkNotNullParameter(newResult, "newItem");
                // areEqual treats two null document ids as equal, so both results then count as
                // one item.
                if (!Intrinsics.areEqual(oldResult.getDocumentId(), newResult.getDocumentId())) {
                    result = false;
                }
                return result;
            default:
                com.lf.lfvtandroid.data.model.BasicPresetActivity oldItem = (com.lf.lfvtandroid.data.model.BasicPresetActivity) oldObject;
                com.lf.lfvtandroid.data.model.BasicPresetActivity newItem = (com.lf.lfvtandroid.data.model.BasicPresetActivity) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Two LocalActivity entries with the same text resource stay true, and two
                // RemoteActivity entries stay true whatever their fields; a local paired with a
                // remote, two locals with different text resources, or any other subtype become
                // false.
                if (!(oldItem instanceof com.lf.lfvtandroid.data.model.presets.LocalActivity) || !(newItem instanceof com.lf.lfvtandroid.data.model.presets.LocalActivity) || ((com.lf.lfvtandroid.data.model.presets.LocalActivity) oldItem).getTextRes() != ((com.lf.lfvtandroid.data.model.presets.LocalActivity) newItem).getTextRes()) {
                    if (!(oldItem instanceof com.lf.lfvtandroid.data.model.presets.RemoteActivity) || !(newItem instanceof com.lf.lfvtandroid.data.model.presets.RemoteActivity)) {
                        result = false;
                    }
                }
                return result;
        }
    }

    @Override
    public boolean areContentsTheSame(java.lang.Object oldObject, java.lang.Object newObject) {
        switch (kind) {
            case 0:
                com.lf.lfvtandroid.data.model.strapi.IxvoRia oldItem = (com.lf.lfvtandroid.data.model.strapi.IxvoRia) oldObject;
                com.lf.lfvtandroid.data.model.strapi.IxvoRia newItem = (com.lf.lfvtandroid.data.model.strapi.IxvoRia) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Whole-object equality, so any difference that IxvoRia's equals detects makes the
                // row rebind.
                return Intrinsics.areEqual(oldItem, newItem);
            case 1:
                com.lf.lfvtandroid.data.model.history.WorkoutResult oldResult = (com.lf.lfvtandroid.data.model.history.WorkoutResult) oldObject;
                com.lf.lfvtandroid.data.model.history.WorkoutResult newResult = (com.lf.lfvtandroid.data.model.history.WorkoutResult) newObject;
                Intrinsics.checkNotNullParameter(oldResult, "oldItem");
                Intrinsics.checkNotNullParameter(newResult, "newItem");
                // Same full-equality rule as the video branch, applied to workout results.
                return Intrinsics.areEqual(oldResult, newResult);
            default:
                com.lf.lfvtandroid.data.model.BasicPresetActivity oldActivity = (com.lf.lfvtandroid.data.model.BasicPresetActivity) oldObject;
                com.lf.lfvtandroid.data.model.BasicPresetActivity newActivity = (com.lf.lfvtandroid.data.model.BasicPresetActivity) newObject;
                Intrinsics.checkNotNullParameter(oldActivity, "oldItem");
                Intrinsics.checkNotNullParameter(newActivity, "newItem");
                // Two local activities already matched by text resource are treated as unchanged.
                if (oldActivity instanceof com.lf.lfvtandroid.data.model.presets.LocalActivity && newActivity instanceof com.lf.lfvtandroid.data.model.presets.LocalActivity) {
                    return true;
                }
                if (oldActivity instanceof com.lf.lfvtandroid.data.model.presets.RemoteActivity && newActivity instanceof com.lf.lfvtandroid.data.model.presets.RemoteActivity) {
                    // Only the icon SVG decides, so remote activities that differ elsewhere are
                    // reported unchanged and are not rebound.
                    return Intrinsics.areEqual(((com.lf.lfvtandroid.data.model.presets.RemoteActivity) oldActivity).getIconSvg(), ((com.lf.lfvtandroid.data.model.presets.RemoteActivity) newActivity).getIconSvg());
                }
                // Mixed or other subtypes report changed; areItemsTheSame has already reported
                // such pairs as different items.
                return false;
        }
    }
}
