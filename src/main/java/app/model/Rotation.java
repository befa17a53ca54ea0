/*
 * Quarter-turn rotations, each holding a code from 0 to 3 that fromValue maps back.
 */
package app.model;

public enum Rotation {

    DEGREES_0(0),

    DEGREES_90(1),

    DEGREES_180(2),

    DEGREES_270(3);

    int value;

    Rotation(int value) {
        this.value = value;
    }

    public static Rotation fromValue(int value) {
        for (Rotation p : Rotation.values()) {
            if (p.value == value)
                return p;
        }
        // Any other code, such as 4 or -1, falls back to DEGREES_0.
        return Rotation.DEGREES_0;
    }
}
