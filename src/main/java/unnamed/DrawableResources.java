/*
 * Integer identifiers for three launcher icon drawables, held in mutable static fields.
 */
package unnamed;

public abstract class DrawableResources {
    public static int ic_launcher = 2131558400;
    public static int ic_launcher_foreground = 2131558401;
    public static int ic_launcher_round = 2131558402;
}
