/*
 * Builds text labels for the block runtime in two ways. The property setters hand each value to
 * PropertiesBuilder under a Label or Commons key. BuildProps gathers those values into a
 * PropGroup, and New passes that group, with an id and a type, to a TextBase that finishes the
 * view. The Set and Get functions skip that path and act at once on the view returned by
 * Global.getLastView, cast to TextView or HtmlLabel, so such a view must already exist. Values
 * reach a new view only through the group given to New, so the setters go before BuildProps and
 * BuildProps goes before New.
 */
package io.soltezo.widgets;

import android.os.Build;
import android.text.Layout;
import android.view.Gravity;
import android.widget.TextView;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;

import io.soltezo.recyclerview.global.Global;
import io.soltezo.recyclerview.utils.MediaUtils;
import io.soltezo.widgets.base.TextBase;
import io.soltezo.widgets.properties.PropGroup;
import io.soltezo.widgets.properties.PropertiesBuilder;
import io.soltezo.widgets.properties.PropertiesKeys;
import io.soltezo.widgets.utils.DefaultUtils;
import io.soltezo.widgets.view.HtmlLabel;

@DesignerComponent(version = 1,
        versionName = "1.0.0",
        description = "Material TextView",
        nonVisible = true,
        iconName = "aiwebres/label.png",
        category = ComponentCategory.EXTENSION)
@SimpleObject(external = true)
public class ZLabel extends AndroidNonvisibleComponent implements Component {

	/**
	 * The component keeps no fields of its own; the shared state lives in PropertiesBuilder and
	 * Global, and the base class is given only the container's form.
	 */
	public ZLabel(ComponentContainer container) {
		super(container.$form());
	}

	@SimpleFunction
	public void New(String id, String type, PropGroup props) {
		// A fresh TextBase is made on every call, so nothing from an earlier New carries over;
		// finish comes last in the chain, after the name and the properties are set.
		new TextBase().setName(id).setProperties(props).finish(type);
	}

	@SimpleProperty
	public void FontTypeface(String style) {
		// Only the style string is stored here, whereas SetFontTypeface resolves it at once
		// through MediaUtils.getTypeface.
		PropertiesBuilder.add(PropertiesKeys.Label.FontTypeface, style, this);
	}

	@SimpleProperty
	public void FontSize(int size) {
		// The size is stored as given, without DefaultUtils.getRealSize, unlike the width, height,
		// padding and line-spacing setters.
		PropertiesBuilder.add(PropertiesKeys.Label.FontSize, size, this);
	}

	@SimpleProperty
	public void Bold(boolean flag) {
		PropertiesBuilder.add(PropertiesKeys.Label.FontBold, flag, this);
	}

	@SimpleProperty
	public void Italic(boolean flag) {
		PropertiesBuilder.add(PropertiesKeys.Label.FontItalic, flag, this);
	}

	@SimpleProperty
	public void MaxLines(int value) {
		PropertiesBuilder.add(PropertiesKeys.Label.MaxLines, value, this);
	}

	@SimpleProperty
	public void MinLines(int value) {
		PropertiesBuilder.add(PropertiesKeys.Label.MinLines, value, this);
	}

	@SimpleProperty
	public void Justify(boolean justified) {
		PropertiesBuilder.add(PropertiesKeys.Label.Justify, justified, this);
	}

	@SimpleProperty
	public void TextAlign(int value) {
		// Takes a gravity value such as those returned by AlignStart, AlignEnd or AlignCenter.
		PropertiesBuilder.add(PropertiesKeys.Label.Alignment, value, this);
	}

	@SimpleProperty
	public void TextColor(Object value) {
		// The color is stored raw as an Object, while SetTextColor parses it through
		// DefaultUtils.parseColor before applying it.
		PropertiesBuilder.add(PropertiesKeys.Label.TextColor, value, this);
	}

	@SimpleProperty
	public void Ellipsize(Object value) {
		// Takes one of the values returned by EllipsizeEnd, EllipsizeStart, EllipsizeMiddle or
		// EllipsizeMarquee.
		PropertiesBuilder.add(PropertiesKeys.Label.Ellipsize, value, this);
	}

	@SimpleProperty
	public void Text(String value) {
		PropertiesBuilder.add(PropertiesKeys.Label.Text, value, this);
	}

	@SimpleProperty
	public void MaxWidth(int value) {
		// The value passes through DefaultUtils.getRealSize before it is stored, as do MaxHeight,
		// every padding setter and LineSpacing.
		PropertiesBuilder.add(PropertiesKeys.Label.MaxWidth, DefaultUtils.getRealSize(value), this);
	}

	@SimpleProperty
	public void MaxHeight(int value) {
		PropertiesBuilder.add(PropertiesKeys.Label.MaxHeight, DefaultUtils.getRealSize(value), this);
	}

	@SimpleProperty
	public void HtmlSupport(boolean flag) {
		PropertiesBuilder.add(PropertiesKeys.Label.Html, flag, this);
	}

	@SimpleProperty
	public void Background(PropGroup props) {
		// Takes a whole PropGroup, so a group made by one BuildProps call can be nested inside the
		// properties of another.
		PropertiesBuilder.add(PropertiesKeys.Commons.Background, props, this);
	}

	@SimpleProperty
	public void Elevation(int value) {
		PropertiesBuilder.add(PropertiesKeys.Commons.Elevation, value, this);
	}

	@SimpleProperty
	public void LayoutMetrics(PropGroup props) {
		PropertiesBuilder.add(PropertiesKeys.Commons.EdgeMetrics, props, this);
	}

	@SimpleProperty
	public void PaddingLeft(int value) {
		PropertiesBuilder.add(PropertiesKeys.Commons.PaddingLeft, DefaultUtils.getRealSize(value), this);
	}

	@SimpleProperty
	public void PaddingRight(int value) {
		PropertiesBuilder.add(PropertiesKeys.Commons.PaddingRight, DefaultUtils.getRealSize(value), this);
	}

	@SimpleProperty
	public void PaddingTop(int value) {
		PropertiesBuilder.add(PropertiesKeys.Commons.PaddingTop, DefaultUtils.getRealSize(value), this);
	}

	@SimpleProperty
	public void PaddingBottom(int value) {
		PropertiesBuilder.add(PropertiesKeys.Commons.PaddingBottom, DefaultUtils.getRealSize(value), this);
	}

	@SimpleProperty
	public void LineSpacing(int px) {
		PropertiesBuilder.add(PropertiesKeys.Label.LineSpacing, DefaultUtils.getRealSize(px), this);
	}

	@SimpleProperty
	public void Padding(int padding) {
		PropertiesBuilder.add(PropertiesKeys.Commons.Padding, DefaultUtils.getRealSize(padding), this);
	}

	@SimpleProperty
	public void Enabled(boolean flag) {
		PropertiesBuilder.add(PropertiesKeys.Commons.Enabled, flag, this);
	}

	@SimpleProperty
	public void Visible(boolean flag) {
		PropertiesBuilder.add(PropertiesKeys.Commons.Visible, flag, this);
	}

	@SimpleProperty
	public void Clickable(boolean flag) {
		PropertiesBuilder.add(PropertiesKeys.Commons.Clickable, flag, this);
	}

	@SimpleProperty
	public void LongClickable(boolean flag) {
		PropertiesBuilder.add(PropertiesKeys.Commons.LongClickable, flag, this);
	}

	@SimpleProperty
	public void Alpha(float alpha) {
		PropertiesBuilder.add(PropertiesKeys.Commons.Alpha, alpha, this);
	}

	@SimpleProperty
	public int AlignStart() {
		// TextAlign and SetTextAlign both pass it unchanged to setGravity.
		return Gravity.LEFT;
	}

	@SimpleProperty
	public int AlignEnd() {
		return Gravity.RIGHT;
	}

	@SimpleProperty
	public int AlignCenter() {
		return Gravity.CENTER_HORIZONTAL;
	}

	@SimpleProperty
	public Object EllipsizeEnd() {
		// The Ellipsize constants are typed Object so the blocks can hand them back to Ellipsize
		// unchanged.
		return PropertiesKeys.Label.End;
	}

	@SimpleProperty
	public Object EllipsizeStart() {
		return PropertiesKeys.Label.Start;
	}

	@SimpleProperty
	public Object EllipsizeMiddle() {
		return PropertiesKeys.Label.Middle;
	}

	@SimpleProperty
	public Object EllipsizeMarquee() {
		return PropertiesKeys.Label.Marquee;
	}

	@SimpleFunction
	public PropGroup BuildProps() {
		// Turns the values collected so far by the property setters into the group that New
		// expects.
		return PropertiesBuilder.build();
	}

	@SimpleFunction
	public void SetFontTypeface(String style) {
		// From here on, each Set function changes the view that Global.getLastView returns at the
		// time of the call, not a view chosen by id.
		Global.getLastView(TextView.class).setTypeface(MediaUtils.getTypeface(style));
	}

	@SimpleFunction
	public void SetFontSize(int px) {
		// Sizing goes through DefaultUtils.setTextSize rather than a direct setTextSize call on
		// the view.
		DefaultUtils.setTextSize(Global.getLastView(TextView.class), px);
	}

	@SimpleFunction
	public void SetMaxLines(int value) {
		Global.getLastView(TextView.class).setMaxLines(value);
	}

	@SimpleFunction
	public void SetMinLines(int value) {
		Global.getLastView(TextView.class).setMinLines(value);
	}

	@SimpleFunction
	public void SetMinHeight(int height) {
		// Both height setters pass the number straight to the view, without the getRealSize step
		// the MaxHeight property uses.
		Global.getLastView(TextView.class).setMinHeight(height);
	}

	@SimpleFunction
	public void SetMaxHeight(int height) {
		Global.getLastView(TextView.class).setMaxHeight(height);
	}

	@SimpleFunction
	public void SetJustify(boolean justified) {
		// setJustificationMode exists only from API 26, so on older devices this call does nothing
		// in either state.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			Global.getLastView(TextView.class).setJustificationMode(
					justified ? Layout.JUSTIFICATION_MODE_INTER_WORD :
							Layout.JUSTIFICATION_MODE_NONE);
		}
	}

	@SimpleFunction
	public void SetTextAlign(int value) {
		Global.getLastView(TextView.class).setGravity(value);
	}

	@SimpleFunction
	public void SetTextColor(Object color) {
		Global.getLastView(TextView.class).setTextColor(DefaultUtils.parseColor(color));
	}

	@SimpleFunction
	public void SetLineSpacing(int px) {
		// A multiplier of 1 keeps the normal line height and adds only the extra space; for
		// example, px 4 adds getRealSize(4) between lines.
		Global.getLastView(TextView.class).setLineSpacing(DefaultUtils.getRealSize(px), 1);
	}

	@SimpleFunction
	public void SetText(String text) {
		// Text goes through HtmlLabel.setLabelText rather than setText, so the last view must be
		// an HtmlLabel.
		Global.getLastView(HtmlLabel.class).setLabelText(text);
	}

	@SimpleFunction
	public String GetText() {
		// toString on the view's CharSequence drops any spans, so styling from HTML text is not
		// returned.
		return Global.getLastView(HtmlLabel.class).getText().toString();
	}

	@SimpleFunction
	public int GetMaxLines() {
		return Global.getLastView(HtmlLabel.class).getMaxLines();
	}

	@SimpleFunction
	public int GetLineCount() {
		// TextView reports 0 lines until the view has been laid out, so a call made right after
		// New can return 0.
		return Global.getLastView(HtmlLabel.class).getLineCount();
	}
}
