package com.cymenix.base_common.model.luckypan;

/**
 * The start and end angle of one sector of the lucky wheel.
 */
public class EachPackAngelRange {
    private final int startAngle;
    private final int endAngle;

    /**
     * Angles are stored as given, with no check that start comes before end.
     */
    public EachPackAngelRange(int startAngle, int endAngle) {
        this.startAngle = startAngle;
        this.endAngle = endAngle;
    }
}
