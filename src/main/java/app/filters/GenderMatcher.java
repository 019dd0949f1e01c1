/*
 * Tells whether an observed gender equals the one fixed at construction; kind does not change the
 * result, since every kind takes the same branch.
 */
package app.filters;

import com.lf.lfvtandroid.data.model.Exerciser;

public final class GenderMatcher implements androidx.arch.core.util.Function {
    public final int kind;
    public final Exerciser.Gender gender;

    public GenderMatcher(Exerciser.Gender gender, int kind) {
        this.kind = kind;
        this.gender = gender;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            default:
                Exerciser.Gender gender = (Exerciser.Gender) input;
                // A null input gives false.
                return Boolean.valueOf(this.gender.equals(gender));
        }
    }
}
