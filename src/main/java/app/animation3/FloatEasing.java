/*
 * Declares two float-to-float functions, easeIn and easeOut, for implementers.
 */
package app.animation3;

public interface FloatEasing {
    float easeIn(float x1);

    float easeOut(float x2);
}
