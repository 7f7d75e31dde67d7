package app.zaldara.attrs;

/**
 * Ids of the attributes of a styleable.
 */
public final class AttrIds {

    /**
     * Thirteen entries, so a valid index into this array runs from 0 to 12.
     */
    public static final int[] attrIds = {
            2130903093,
            2130903095,
            2130903218,
            2130903353,
            2130903471,
            2130903625,
            2130903640,
            2130903721,
            2130903734,
            2130903735,
            2130903809,
            2130903881,
            2130903888
    };

}
