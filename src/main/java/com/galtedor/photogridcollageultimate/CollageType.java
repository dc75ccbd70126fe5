package com.galtedor.photogridcollageultimate;

/*
 * Enum for describing which mode was selected
 * */
public enum CollageType {
    /**
     * onActivityResult compares against these values to choose which screen opens.
     */
    FRAMES,
    SHAPES,
    FILM_STRIPS,
    FREE_COLLAGE,
    PIP,
    DESIGNER;
}
