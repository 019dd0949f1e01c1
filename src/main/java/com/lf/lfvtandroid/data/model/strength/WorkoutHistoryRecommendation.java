/*
 * Holds one workout recommendation as eleven fields with snake_case names, each with a getter and
 * setter. Fields, parameters and return types are all boxed or String, so null passes through
 * unchanged in both directions and no method here unboxes or throws on a missing value.
 */
package com.lf.lfvtandroid.data.model.strength;

public class WorkoutHistoryRecommendation {
    private String activity_id;
    private Integer benchmark_weight;
    private Integer implied_max;
    private Integer machine_weight;
    private String model_name;
    /**
     * rep_offset and target_fatigue are Doubles returned as stored, with no rounding or range
     * check.
     */
    private Double rep_offset;
    private Integer reps;
    private Integer set;
    private Double target_fatigue;
    /**
     * Stored as given; no method here reads uom to convert weight, benchmark_weight or
     * machine_weight.
     */
    private String uom;
    /**
     * A Double, while benchmark_weight, implied_max and machine_weight are Integer, so only this
     * weight can carry a fractional value.
     */
    private Double weight;

    public String getActivity_id() {
        return activity_id;
    }

    public Integer getBenchmark_weight() {
        return benchmark_weight;
    }

    public Integer getImplied_max() {
        return implied_max;
    }

    public Integer getMachine_weight() {
        return machine_weight;
    }

    public String getModel_name() {
        return model_name;
    }

    public Double getRep_offset() {
        return rep_offset;
    }

    public Integer getReps() {
        return reps;
    }

    public Integer getSet() {
        return set;
    }

    public Double getTarget_fatigue() {
        return target_fatigue;
    }

    public String getUom() {
        return uom;
    }

    public Double getWeight() {
        return weight;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setBenchmark_weight(Integer benchmark_weight) {
        this.benchmark_weight = benchmark_weight;
    }

    public void setImplied_max(Integer implied_max) {
        this.implied_max = implied_max;
    }

    public void setMachine_weight(Integer machine_weight) {
        this.machine_weight = machine_weight;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public void setRep_offset(Double rep_offset) {
        this.rep_offset = rep_offset;
    }

    public void setReps(Integer reps) {
        this.reps = reps;
    }

    public void setSet(Integer set) {
        this.set = set;
    }

    public void setTarget_fatigue(Double target_fatigue) {
        this.target_fatigue = target_fatigue;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }
}
