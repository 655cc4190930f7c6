/*
 * Fixed set of nine editor tool kinds, from brush to rotate.
 */
package com.raldemex.techfiles.imageeditor.tools;

public enum ToolType {
    BRUSH,
    TEXT,
    ERASER,
    FILTER,
    EMOJI,
    STICKER,
    BLUR,
    CROP,
    ROTATE,
}
