/*
 * Declares the enum constants used as keys in property groups, one enum per widget kind or
 * concern. Same-named constants in different enums, such as Width in LinearMetrics and in
 * StackMetrics, are different keys, because enum keys match by identity.
 */
package io.soltezo.widgets.properties;

public interface PropertiesKeys {
    enum Label implements PropKeys {
        FontTypeface, LineSpacing,
        FontSize, FontBold, FontItalic,
        MaxLines, MinLines,
        Justify, Alignment, TextColor,
        Marquee, Text, MaxWidth, MaxHeight,
        Html,
        Ellipsize,
        End, Middle, Start
    }
    enum Card implements PropKeys {
        Radius, BackgroundColor, CardElevation
    }

    enum Arrangement implements PropKeys {
        Direction, HorizontalGravity, VerticalGravity
    }

    /**
     * Read by WidgetBase.onApplyProps. EdgeMetrics and Background hold nested property groups
     * rather than plain values.
     */
    enum Commons implements PropKeys {
        Background, Elevation, EdgeMetrics,
        PaddingLeft, PaddingRight, PaddingTop,
        PaddingBottom, Padding, Enabled,
        Visible, Clickable, LongClickable, Alpha
    }
    enum Background implements PropKeys {
        Color, Colors, BorderWidth, RippleColor,
        BorderColor, BorderRadius, GradientOrientation, FileSource
    }
    /**
     * Read by WidgetBase.buildParams from a widget's EdgeMetrics group. Margin sets all four sides
     * and wins over the single-side keys.
     */
    enum LinearMetrics implements PropKeys {
        MarginLeft, MarginRight, MarginTop,
        MarginBottom, Margin, Width, Height, ForceSpace
    }

    enum StackMetrics implements PropKeys {
        //Relative parent
        AlignParentTop,
        AlignParentBottom,
        AlignParentLeft,
        AlignParentRight,
        AlignParentStart,
        AlignParentEnd,
        CenterInParent,

        //Relative component
        ToLeftOf,
        ToRightOf,
        Above,
        Below,
        ToStartOf,
        ToEndOf,

        //Metrics
        Width,
        Height,
        Margin,

        MarginLeft,
        MarginRight,
        MarginTop,
        MarginBottom,
        
        CenterHorizontal,
        CenterVertical,
    }

    enum Stack implements PropKeys {
        HorizontalGravity, VerticalGravity
    }

    enum Image implements PropKeys {
        Source, ColorFilter, ScaleType,
        ScaleRatio, Placeholder, ImageRadius
    }

    enum Button implements PropKeys {
        TrailingImage, LeadingImage, Label,
    }

    enum ExpandableBox implements PropKeys {
        MaxLines
    }

    /**
     * A marker shared by every key enum, so any of them can be passed where a property key is
     * expected.
     */
    interface PropKeys {

    }
}
