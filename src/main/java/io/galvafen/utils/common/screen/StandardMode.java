package io.galvafen.utils.common.screen;

/**
 * The screen side a design size is matched to.
 */
public enum StandardMode {
    /**
     * The design size spans the screen height.
     */
    DESIGN_HEIGHT,
    /**
     * The design size spans the screen width.
     */
    DESIGN_WIDTH
}
