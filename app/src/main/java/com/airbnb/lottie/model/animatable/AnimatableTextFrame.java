/*
 * Holds a list of keyframes, handed to the superclass together with the value 3, and builds one
 * keyframe animation from it, chosen by classId. The two-argument constructor stores the id as
 * given. The ArrayList constructor fixes the id at 2 and first rewrites gradient keyframes in the
 * caller's list so that the start and end gradients share one set of stop positions.
 * createAnimation casts the inherited mOverlayViewGroup to a List and passes it to the chosen
 * animation class.
 */
package com.airbnb.lottie.model.animatable;

import androidx.transition.ViewOverlayApi14;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TextKeyframeAnimation;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.value.Keyframe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AnimatableTextFrame extends ViewOverlayApi14 {

    // Selects which keyframe animation createAnimation() builds.
    public final int classId;


    public AnimatableTextFrame( int classId, List list) {
        super(3, list);
        this.classId = classId;

    }

    public AnimatableTextFrame( ArrayList list) {
        super(3, list);
         // This constructor ignores any caller choice of id and changes the given list in place.
         this.classId = 2;
        for (int i = 0; i < list.size(); i++) {
            Keyframe keyframe = (Keyframe) list.get(i);

            GradientColor startValue = (GradientColor) keyframe.startValue;
            GradientColor endValue = (GradientColor) keyframe.endValue;

            // Keyframes missing either gradient are written back unchanged.
            if (startValue != null && endValue != null) {

                float[] positions = startValue.positions;
                int startPositionsLength = positions.length;
                float[] positions1 = endValue.positions;
                // Merging happens only when the stop counts differ; equal counts are kept as they
                // are, even if the positions themselves differ.
                if (startPositionsLength != positions1.length) {
                    // For proper interpolation, we need to ensure that each GradientColor
                    // contains all stops that are in the other.

                    // First, create float array of all positions.
                    int allPositionsLength = positions.length + positions1.length;
                    float[] allPositions = new float[allPositionsLength];

                    System.arraycopy(positions, 0, allPositions, 0, positions.length);
                    System.arraycopy(
                            positions1, 0, allPositions, positions.length, positions1.length);

                    // Next, sort them
                    Arrays.sort(allPositions);

                    // Then, remove extra positions from the list.
                    float lastAddedPosition = Float.NaN;
                    // Example: start stops [0, 0.5, 1] and end stops [0, 1] sort to [0, 0, 0.5, 1,
                    // 1] and compact to [0, 0.5, 1], so newPositionsLength is 3.
                    int newPositionsLength = 0;
                    for (int i1 = 0; i1 < allPositionsLength; i1++) {
                        // Starting from NaN keeps the first element, because NaN compares unequal
                        // to every float, so the loop needs no special first step.
                        if (allPositions[i1] != lastAddedPosition) {
                            allPositions[newPositionsLength++] = allPositions[i1];
                            lastAddedPosition = allPositions[i1];
                        }
                    }
                    // Trims the unused tail left over after compacting in place.
                    allPositions = Arrays.copyOfRange(allPositions, 0, newPositionsLength);

                    // Then add in new colors to each for all new positions.

                    GradientColor gradientColorA = startValue.copyWithPositions(allPositions);
                    GradientColor gradientColorB = endValue.copyWithPositions(allPositions);
                    keyframe = new Keyframe(gradientColorA, gradientColorB);
                }
            }
            // Every slot is written back, and replaced keyframes hold only the start and end
            // values.
            list.set(i, keyframe);
        }

    }

    @Override
    public final BaseKeyframeAnimation createAnimation() {

        // Ids 2, 4 and 5 all build a PointKeyframeAnimation, passing 1, 0 and 2 respectively; any
        // id not listed, including negative ones, falls to ShapeKeyframeAnimation.
        switch ( this.classId){
            case 0:   return   new TextKeyframeAnimation((List) this.mOverlayViewGroup);
            case 1:   return   new ColorKeyframeAnimation((List) this.mOverlayViewGroup);
            case 3:   return   new IntegerKeyframeAnimation((List) this.mOverlayViewGroup);
            case 2:   return   new PointKeyframeAnimation(1,(List) this.mOverlayViewGroup);
            case 4:   return   new PointKeyframeAnimation(0,(List) this.mOverlayViewGroup);
            case 5:   return   new PointKeyframeAnimation(2,(List) this.mOverlayViewGroup);


            default:    return   new ShapeKeyframeAnimation((List) this.mOverlayViewGroup);

        }

     }

}
