/*
 * Four LiveData transformations picked by kind: whether a Result is loading, whether text holds a
 * digit, an Exerciser's photo, and whether text is a weight between 1 and 999.
 */
package app.filters;


import app.equipment.Validation;

import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.utils.Result;

import java.util.regex.Pattern;


public final class InputValidator implements androidx.arch.core.util.Function {
    public static final InputValidator resultValidator = new InputValidator(0);
    public static final InputValidator digitsValidator = new InputValidator(1);
    public static final InputValidator photoExtractor = new InputValidator(2);
    public static final InputValidator weightValidator = new InputValidator(3);
    public final int kind;

    public InputValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        if (kind == 0) {
            Result result = (Result) obj;
            // A null Result reads as not loading.
            return Boolean.valueOf(result != null ? result.isLoading() : false);
        } else if (kind == 1) {
            String text = (String) obj;
            Validation validation = Validation.INSTANCE;
            // True when the text contains at least one digit anywhere, e.g. "abc1"; null gives
            // false.
            return Boolean.valueOf(text != null ? Pattern.matches(".*\\d+.*", text) : false);
        } else if (kind == 2) {
            Exerciser exerciser = (Exerciser) obj;
            if (exerciser != null) {
                return exerciser.getPhoto();
            }
            return null;
        } else {
            String text = (String) obj;
            // A lone "." or "," is rejected before parsing, since neither can be read as a number.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(text, ".") && !kotlin.jvm.internal.Intrinsics.areEqual(text, ",")) {
                // A null text throws here, because the comparisons above let null through.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "it");
                boolean notEmpty = false;
                if (text.length() > 0) {
                    notEmpty = true;
                }
                if (notEmpty) {
                    float parseFloat = Float.parseFloat(com.lf.lfvtandroid.utils.TextUtilsKt.replaceCommaToDot(text));
                    // Bounds are inclusive: "80" parses to 80.0 and passes, while "0.5" and "1000"
                    // fail.
                    if (1.0f <= parseFloat && parseFloat <= 999.0f) {
                        return true;
                    }
                }
                return false;
            }
            return Boolean.FALSE;
        }
    }
}
