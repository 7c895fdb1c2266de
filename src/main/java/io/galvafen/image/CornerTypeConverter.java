/*
 * Translates ImageEngine.CornerType values one-to-one into the same-named
 * RoundedCornersTransformation corner types, with ALL as the fallback for null or unmatched input.
 */
package io.galvafen.image;

import io.galvafen.image.engine.ImageEngine;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

import static jp.wasabeef.picasso.transformations.RoundedCornersTransformation.CornerType.*;

/**
 * Maps the engine's corner types to the Picasso transformation's corner types.
 */
public class CornerTypeConverter {
    public static RoundedCornersTransformation.CornerType convert(ImageEngine.CornerType cornerType) {
        // A null corner type yields ALL, so callers may pass null to round every corner.
        if (cornerType == null) {
            return RoundedCornersTransformation.CornerType.ALL;
        }

        // Starts as ALL so a value without a case, which falls into default, still rounds all
        // corners instead of returning null.
        RoundedCornersTransformation.CornerType type = ALL;
        // Each case assigns the same-named constant statically imported from
        // RoundedCornersTransformation.CornerType; for example DIAGONAL_FROM_TOP_RIGHT in gives
        // DIAGONAL_FROM_TOP_RIGHT out.
        switch (cornerType) {
            case ALL:
                type = ALL;
                break;
            case TOP:
                type = TOP;
                break;
            case TOP_LEFT:
                type = TOP_LEFT;
                break;
            case TOP_RIGHT:
                type = TOP_RIGHT;
                break;
            case BOTTOM:
                type = BOTTOM;
                break;
            case LEFT:
                type = LEFT;
                break;
            case RIGHT:
                type = RIGHT;
                break;
            case BOTTOM_LEFT:
                type = BOTTOM_LEFT;
                break;
            case BOTTOM_RIGHT:
                type = BOTTOM_RIGHT;
                break;
            case OTHER_TOP_LEFT:
                type = OTHER_TOP_LEFT;
                break;
            case OTHER_TOP_RIGHT:
                type = OTHER_TOP_RIGHT;
                break;
            case OTHER_BOTTOM_LEFT:
                type = OTHER_BOTTOM_LEFT;
                break;
            case OTHER_BOTTOM_RIGHT:
                type = OTHER_BOTTOM_RIGHT;
                break;
            case DIAGONAL_FROM_TOP_LEFT:
                type = DIAGONAL_FROM_TOP_LEFT;
                break;
            case DIAGONAL_FROM_TOP_RIGHT:
                type = DIAGONAL_FROM_TOP_RIGHT;
                break;
            // Reached only by constants that have no case above; type keeps its initial ALL.
            default:
                break;
        }
        return type;
    }
}
