/*
 * Exposes one shared cz1 instance, EASE_IN, created once in the static initializer from the values
 * 0.42, 0.0, 1.0 and 1.0.
 */
package unnamed;

public abstract class EasingCurves {

    public static final cz1 EASE_IN;

    // Only the ease-in curve is kept; the other curves are built but not stored.
    static {
        // All these constructor calls run at class load, in the order listed, whether or not the
        // result is stored.
        new cz1(0.25f, 0.1f, 0.25f, 1.0f);
        new cz1(0.0f, 0.0f, 0.58f, 1.0f);
        EASE_IN = new cz1(0.42f, 0.0f, 1.0f, 1.0f);
        new cz1(0.42f, 0.0f, 0.58f, 1.0f);
        new cz1(0.12f, 0.0f, 0.39f, 0.0f);
        new cz1(0.61f, 1.0f, 0.88f, 1.0f);
        new cz1(0.37f, 0.0f, 0.63f, 1.0f);
        new cz1(0.32f, 0.0f, 0.67f, 0.0f);
        new cz1(0.33f, 1.0f, 0.68f, 1.0f);
        new cz1(0.65f, 0.0f, 0.35f, 1.0f);
        new cz1(0.64f, 0.0f, 0.78f, 0.0f);
        new cz1(0.22f, 1.0f, 0.36f, 1.0f);
        new cz1(0.83f, 0.0f, 0.17f, 1.0f);
        new cz1(0.55f, 0.0f, 1.0f, 0.45f);
        new cz1(0.0f, 0.55f, 0.45f, 1.0f);
        new cz1(0.85f, 0.0f, 0.15f, 1.0f);
        new cz1(0.11f, 0.0f, 0.5f, 0.0f);
        new cz1(0.5f, 1.0f, 0.89f, 1.0f);
        new cz1(0.45f, 0.0f, 0.55f, 1.0f);
        new cz1(0.5f, 0.0f, 0.75f, 0.0f);
        new cz1(0.25f, 1.0f, 0.5f, 1.0f);
        new cz1(0.76f, 0.0f, 0.24f, 1.0f);
        new cz1(0.7f, 0.0f, 0.84f, 0.0f);
        new cz1(0.16f, 1.0f, 0.3f, 1.0f);
        new cz1(0.87f, 0.0f, 0.13f, 1.0f);
        // Some arguments lie outside 0 to 1, such as -0.56 and 1.56; they are passed to cz1 as
        // written.
        new cz1(0.36f, 0.0f, 0.66f, -0.56f);
        new cz1(0.34f, 1.56f, 0.64f, 1.0f);
        new cz1(0.68f, -0.6f, 0.32f, 1.6f);
    }

}
