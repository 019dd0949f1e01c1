/*
 * Maps an Integer activity code to its name through EquipmentCatalog, using one stateless shared
 * INSTANCE.
 */
package app.observers;

import java.util.function.Function;

import app.equipment.EquipmentCatalog;

public final class IntegerMapper implements Function {
    public static final IntegerMapper INSTANCE = new IntegerMapper();

    @Override
    public final Object apply(Object object) {
        return EquipmentCatalog.INSTANCE.getActivityName((Integer)object);
    }
}
