/*
 * Loads an SVG document from a file, a registered resource or a byte array, turns it into a tree
 * of groups and shapes in one SAX pass, and draws that tree onto an Android Canvas. During
 * parsing, startElement and endElement keep a stack of the current group and a stack of render
 * contexts; both are pushed and popped together, so each element starts from its parent's style.
 * After parsing, root, width, height and viewBox are read by getBounds and render. render sets up
 * scaling from the viewBox or the document size; draw then walks the tree, filling and stroking
 * the Path of each shape and passing text to TextPainter. The public factories return null when
 * parsing fails.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.charset.FloatList;
import fr.pcsoft.wdjava.core.ressources.ResourceHelper;
import fr.pcsoft.wdjava.file.FileHelper;
import fr.pcsoft.wdjava.ui.color.ColorUtil;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayDeque;

import javax.xml.parsers.SAXParserFactory;

/**
 * An SVG document: parsed from its text (SAX) into groups of elements (rect, path, polyline, polygon, text),
 * and drawn onto a Bitmap or by a Drawable.
 */
public final class ImageDecoder extends DefaultHandler
{
	/**
	 * User units per inch (CSS): the document is laid out at this resolution, then scaled to the asked size.
	 */
	private static final float USER_DPI = 96f;

	/**
	 * The group of the outermost svg element; parse treats a null root as "not an SVG document".
	 */
	private SvgGroup root = null;
	/**
	 * The width and height attributes of the root, or null when absent; getBounds then falls back
	 * to the viewBox.
	 */
	private Length width = null;
	private Length height = null;
	/**
	 * Kept only when the attribute yields exactly four numbers: get(0) and get(1) are the origin,
	 * get(2) and get(3) the size.
	 */
	private FloatList viewBox = null;
	// Parse state: the group and the render context of each open element, the open text, the depth of ignored elements
	private final ArrayDeque<SvgGroup> groups = new ArrayDeque<SvgGroup>();
	private final ArrayDeque<RenderContext> styles = new ArrayDeque<RenderContext>();
	private TextElement text = null;
	/**
	 * Counts the open elements inside an unsupported element or before the root. While it is above
	 * zero, all three SAX callbacks do nothing, so an unknown element's whole subtree is skipped
	 * and the stacks stay balanced.
	 */
	private int ignoredDepth = 0;

	private ImageDecoder()
	{
	}

	/**
	 * @param source the path of an SVG file, or the name of a registered resource.
	 * @return the document, or null if the source is not an SVG document.
	 */
	public static ImageDecoder fromSource(String source)
	{
		try
		{
			// Tries a file first, then a registered resource. Any exception, including a missing
			// file, malformed XML or an SvgException from the handler, becomes null.
			File file = FileHelper.toFile(source);
			if(file.isFile())
			{
				return parse(new FileInputStream(file));
			}
			int resId = ResourceHelper.findRegisteredId(source);
			// An id of 0 or less means the name is not registered.
			return resId > 0 ? parse(WDAppManager.getResources().openRawResource(resId)) : null;
		}
		catch(Exception e)
		{
			return null;
		}
	}

	/**
	 * Same as parse, but any failure is turned into null; used for sources that are already open
	 * streams.
	 */
	private static ImageDecoder parseQuietly(InputStream in)
	{
		try
		{
			return parse(in);
		}
		catch(Exception e)
		{
			return null;
		}
	}

	private static ImageDecoder parse(InputStream in) throws Exception
	{
		try
		{
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// Namespace awareness makes the parser report localName, which startElement and
			// setAttribute compare.
			factory.setNamespaceAware(true);
			ImageDecoder document = new ImageDecoder();
			factory.newSAXParser().parse(in, document);
			// A well-formed XML file with no svg element at the top yields null.
			return document.root != null ? document : null;
		}
		finally
		{
			// In finally, so the stream is closed even when parsing throws.
			in.close();
		}
	}

	/**
	 * @return the size of the document in pixels at the given resolution.
	 */
	public RectF getBounds(int densityDpi)
	{
		// Example: with no width attribute and a viewBox of "0 0 24 12", the width is 24 user
		// units and the height is 12.
		float w = width != null ? width.toPixels(densityDpi) : (viewBox != null ? viewBox.get(2) : 0);
		float h = height != null ? height.toPixels(densityDpi) : (viewBox != null ? viewBox.get(3) : 0);
		return new RectF(0, 0, w, h);
	}

	/**
	 * @param w,h the size of the bitmap, or 0 for the size of the document.
	 */
	public static Bitmap renderBitmap(ImageDecoder decoder, int w, int h)
	{
		// A size of zero or less falls back to the document's size at 96 dpi; if that is still
		// empty, there is nothing to draw and null is returned.
		if(w <= 0 || h <= 0)
		{
			RectF bounds = decoder.getBounds((int) USER_DPI);
			w = Math.round(bounds.width());
			h = Math.round(bounds.height());
			if(w <= 0 || h <= 0)
			{
				return null;
			}
		}
		// ARGB_8888 keeps alpha, so the areas the document does not cover stay transparent.
		Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		decoder.render(new Canvas(bmp), w, h);
		return bmp;
	}

	public static Drawable createDrawable(ImageDecoder decoder)
	{
		return new VectorDrawable(decoder);
	}

	public static Bitmap decodeBitmap(String path, int w, int h)
	{
		ImageDecoder decoder = fromSource(path);
		return decoder != null ? renderBitmap(decoder, w, h) : null;
	}

	public static Bitmap decodeResourceBitmap(int resId, int w, int h)
	{
		ImageDecoder decoder = parseQuietly(WDAppManager.getResources().openRawResource(resId));
		return decoder != null ? renderBitmap(decoder, w, h) : null;
	}

	public static Drawable loadDrawable(byte[] data)
	{
		ImageDecoder decoder = parseQuietly(new ByteArrayInputStream(data));
		return decoder != null ? createDrawable(decoder) : null;
	}

	public static Drawable loadResourceDrawable(int resId)
	{
		ImageDecoder decoder = parseQuietly(WDAppManager.getResources().openRawResource(resId));
		return decoder != null ? createDrawable(decoder) : null;
	}

	/**
	 * Draws the document scaled to w x h (keeping its aspect ratio, centred, when it has a viewBox).
	 */
	private void render(Canvas canvas, int w, int h)
	{
		canvas.save();
		// With a usable viewBox the scale is uniform and the leftover space is split evenly.
		// Example: a viewBox of 0 0 24 12 drawn into 100x100 gives scale min(4.17, 8.33) = 4.17, a
		// drawn height of 50, and a vertical offset of 25.
		if(viewBox != null && viewBox.get(2) > 0 && viewBox.get(3) > 0)
		{
			float scale = Math.min(w / viewBox.get(2), h / viewBox.get(3));
			canvas.translate((w - viewBox.get(2) * scale) / 2, (h - viewBox.get(3) * scale) / 2);
			canvas.scale(scale, scale);
			// Shifting by the viewBox origin last makes a point at (min-x, min-y) land at the
			// top-left of the scaled area.
			canvas.translate(-viewBox.get(0), -viewBox.get(1));
		}
		else
		{
			RectF bounds = getBounds((int) USER_DPI);
			if(bounds.width() > 0 && bounds.height() > 0)
			{
				// Without a viewBox the document is stretched on each axis separately, so its
				// aspect ratio may change.
				canvas.scale(w / bounds.width(), h / bounds.height());
			}
		}
		// One TextRenderer serves the whole tree; draw replaces its style for each text element.
		draw(new TextRenderer(canvas), root);
		// Pairs with save, so the caller's canvas keeps its own transform afterwards.
		canvas.restore();
	}

	private static void draw(TextRenderer renderer, SvgGroup group)
	{
		// Children are drawn in document order, so later elements paint over earlier ones.
		for(SvgNode node : group.children)
		{
			if(node instanceof SvgGroup)
			{
				draw(renderer, (SvgGroup) node);
			}
			else if(node instanceof TextElement)
			{
				TextElement textElement = (TextElement) node;
				// The text's context supplies both the paints and the x/y starting point read on
				// the next line.
				renderer.style = textElement.getRenderContext();
				if(textElement.getText() != null)
				{
					// Whitespace is collapsed before drawing: "  A \n  B " becomes "A B".
					new TextPainter(renderer, renderer.style.x, renderer.style.y).consumeText(textElement.getText().trim().replaceAll("\\s+", " "));
				}
			}
			else
			{
				SvgElement element = (SvgElement) node;
				Path path = toPath(element);
				RenderContext style = element.style;
				// Hidden elements and elements with no path are skipped; the fill is drawn before
				// the stroke, so the outline lies on top.
				if(path != null && style.paintInfo.visible)
				{
					if(style.fillEnabled)
					{
						renderer.canvas.drawPath(path, style.fillPaint);
					}
					if(style.strokeEnabled)
					{
						renderer.canvas.drawPath(path, style.strokePaint);
					}
				}
			}
		}
	}

	/**
	 * Path data is already built during parsing; rects become rounded rectangles, and polylines
	 * and polygons are built from their point list.
	 */
	private static Path toPath(SvgElement element)
	{
		if(element instanceof SvgPathElement)
		{
			return ((SvgPathElement) element).getPath();
		}
		Path path = new Path();
		if(element instanceof ShapeElement)
		{
			ShapeElement rect = (ShapeElement) element;
			float x = toPixels(rect.xLength), y = toPixels(rect.yLength);
			// A missing radius takes the other axis's radius; with both missing the radius is 0
			// and the rectangle has square corners.
			float rx = toPixels(rect.rxLength != null ? rect.rxLength : rect.ryLength);
			float ry = toPixels(rect.ryLength != null ? rect.ryLength : rect.rxLength);
			path.addRoundRect(new RectF(x, y, x + toPixels(rect.widthLength), y + toPixels(rect.heightLength)), rx, ry, Path.Direction.CW);
		}
		else
		{
			FloatList points = ((PolylineElement) element).points;
			// Coordinates are read in pairs, so a trailing unpaired number is ignored: five
			// numbers give two points.
			for(int i = 0; i + 1 < points.size(); i += 2)
			{
				if(i == 0)
				{
					path.moveTo(points.get(i), points.get(i + 1));
				}
				else
				{
					path.lineTo(points.get(i), points.get(i + 1));
				}
			}
			if(element instanceof PolygonElement)
			{
				// Only a polygon is closed back to its first point; a polyline stays open.
				path.close();
			}
		}
		return path;
	}

	private static float toPixels(Length len)
	{
		// Lengths are converted at 96 dpi, the resolution of user units; a missing length counts
		// as 0.
		return len != null ? len.toPixels(USER_DPI) : 0;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attrs) throws SvgException
	{
		// Anything before the root svg and everything inside an ignored element only raises the
		// depth, so the matching endElement only lowers it.
		if(ignoredDepth > 0 || (root == null && !localName.equals("svg")))
		{
			ignoredDepth++;
			return;
		}
		// Each element's context is built from its parent's, so presentation attributes are
		// inherited down the tree.
		RenderContext style = styles.isEmpty() ? new RenderContext() : new RenderContext(styles.peek());
		SvgGroup group = groups.peek();
		SvgElement element = null;
		switch(localName)
		{
			case "svg":
			case "g":
				SvgGroup newGroup = new SvgGroup();
				// The first svg becomes the root and supplies width, height and viewBox; a nested
				// svg is treated as a plain group, and only its style attributes are read.
				if(root == null)
				{
					root = newGroup;
					width = attrs.getValue("width") != null ? parseLength(attrs.getValue("width")) : null;
					height = attrs.getValue("height") != null ? parseLength(attrs.getValue("height")) : null;
					FloatList box = attrs.getValue("viewBox") != null ? parseNumbers(attrs.getValue("viewBox")) : null;
					viewBox = box != null && box.size() == 4 ? box : null;
				}
				else
				{
					group.add(newGroup);
				}
				// The new group replaces the parent on the pushed stack, so its children are added
				// to it.
				group = newGroup;
				break;
			case "rect":
				element = new ShapeElement();
				break;
			case "path":
				element = new SvgPathElement();
				break;
			case "polyline":
				element = new PolylineElement();
				break;
			case "polygon":
				element = new PolygonElement();
				break;
			case "text":
				text = new TextElement(null);
				text.setRenderContext(style);
				// The context was already attached to the text just above; because it is the same
				// object, these positions are still seen by draw.
				style.x = attrs.getValue("x") != null ? toPixels(parseLength(attrs.getValue("x"))) : 0;
				style.y = attrs.getValue("y") != null ? toPixels(parseLength(attrs.getValue("y"))) : 0;
				group.add(text);
				break;
			default:
				// Nothing is pushed for an unsupported element, so the depth counter must route
				// its endElement away from the pops.
				ignoredDepth++;
				return;
		}
		// Every attribute goes through setStyle, which ignores names it does not handle, and
		// shapes also receive their geometry attributes.
		for(int i = 0; i < attrs.getLength(); i++)
		{
			String name = attrs.getLocalName(i);
			setStyle(style, name, attrs.getValue(i));
			if(element != null)
			{
				setAttribute(element, name, attrs.getValue(i));
			}
		}
		if(element != null)
		{
			element.style = style;
			group.add(element);
		}
		// Groups, shapes and text all push one entry on each stack, matching the single pop in
		// endElement.
		groups.push(group);
		styles.push(style);
	}

	@Override
	public void endElement(String uri, String localName, String qName)
	{
		if(ignoredDepth > 0)
		{
			ignoredDepth--;
			return;
		}
		groups.pop();
		styles.pop();
		// Children of text are unsupported and therefore ignored, so the first end that reaches
		// here closes the text and stops further characters from being added to it.
		text = null;
	}

	@Override
	public void characters(char[] ch, int start, int length)
	{
		if(text != null && ignoredDepth == 0)
		{
			// SAX may split one run of characters over several calls, so the pieces are appended.
			text.appendText(new String(ch, start, length));
		}
	}

	private static void setAttribute(SvgElement element, String name, String value) throws SvgException
	{
		// Names that match no Attribute constant leave the element unchanged.
		for(Attribute attr : Attribute.values())
		{
			if(attr.name().equals(name))
			{
				if(attr == Attribute.d)
				{
					element.setPathAttribute(attr, parsePath(value));
				}
				else if(attr == Attribute.points || attr == Attribute.pathLength)
				{
					// Every number is passed separately and in order, so a points list of "0,0
					// 10,0 10,10" gives six calls.
					FloatList numbers = parseNumbers(value);
					for(int i = 0; i < numbers.size(); i++)
					{
						element.setFloatAttribute(attr, numbers.get(i));
					}
				}
				else
				{
					element.setLengthAttribute(attr, parseLength(value));
				}
			}
		}
	}

	/**
	 * Presentation attributes, as attributes or in a style attribute: fill, stroke, stroke-width, font-size, visibility.
	 */
	private static void setStyle(RenderContext style, String name, String value) throws SvgException
	{
		// Declarations inside a style attribute come back here with a trimmed name and a value
		// trimmed at this line. Example: "fill: red; stroke:none" sets fill to "red" and stroke to
		// "none".
		value = value.trim();
		switch(name)
		{
			case "fill":
				// "none" switches painting off; any other value is parsed as a colour and switches
				// it on.
				style.fillEnabled = !value.equals("none");
				if(style.fillEnabled)
				{
					style.fillPaint.setColor(ColorUtil.parseColor(value));
				}
				break;
			case "stroke":
				style.strokeEnabled = !value.equals("none");
				if(style.strokeEnabled)
				{
					style.strokePaint.setColor(ColorUtil.parseColor(value));
				}
				break;
			case "stroke-width":
				style.strokePaint.setStrokeWidth(toPixels(parseLength(value)));
				break;
			case "font-size":
				style.fillPaint.setTextSize(toPixels(parseLength(value)));
				// The stroke paint is kept at the same text size as the fill paint.
				style.strokePaint.setTextSize(style.fillPaint.getTextSize());
				break;
			case "visibility":
				// "inherit" keeps the parent's visibility; every other value except "visible"
				// hides the element.
				if(!value.equals("inherit"))
				{
					style.paintInfo.visible = value.equals("visible");
				}
				break;
			case "style":
				for(String declaration : value.split(";"))
				{
					int colon = declaration.indexOf(':');
					// A declaration with no colon, or with nothing before the colon, is skipped.
					if(colon > 0)
					{
						setStyle(style, declaration.substring(0, colon).trim(), declaration.substring(colon + 1));
					}
				}
				break;
		}
	}

	/**
	 * Reads one number, then matches the rest of the text, trimmed, against the Unit constant
	 * names; a suffix that names no Unit falls back to the unitless constructor.
	 */
	private static Length parseLength(String value) throws SvgException
	{
		NumberScanner scanner = new NumberScanner(value);
		float number = scanner.next();
		String unit = value.substring(scanner.pos).trim();
		for(Unit u : Unit.values())
		{
			if(u.name().equals(unit))
			{
				return new Length(number, u);
			}
		}
		return new Length(number);
	}

	private static FloatList parseNumbers(String value) throws SvgException
	{
		FloatList numbers = new FloatList(8);
		NumberScanner scanner = new NumberScanner(value);
		// Reads numbers until only separators remain: "0 0 24,24" gives [0, 0, 24, 24].
		while(scanner.skipSeparators())
		{
			numbers.add(scanner.next());
		}
		return numbers;
	}

	/**
	 * Turns the d attribute of a path into a Path: the commands of {@link SvgPathElement}, absolute and relative.
	 */
	private static Path parsePath(String d) throws SvgException
	{
		Path path = new Path();
		NumberScanner s = new NumberScanner(d);
		char cmd = 0;
		char last = 0;
		float cx = 0, cy = 0, startX = 0, startY = 0, ctrlX = 0, ctrlY = 0;
		// A letter other than the exponent markers sets a new command. Otherwise the previous
		// command repeats with the next numbers, so "L 1 2 3 4" draws two lines. Numbers with no
		// command yet are an error.
		while(s.skipSeparators())
		{
			char c = d.charAt(s.pos);
			if(Character.isLetter(c) && c != 'e' && c != 'E')
			{
				cmd = c;
				s.pos++;
			}
			else if(cmd == 0)
			{
				throw new SvgException("Bad SVG path data: " + d);
			}
			// For a lowercase command, coordinates are offsets from the current point.
			float ox = Character.isLowerCase(cmd) ? cx : 0, oy = Character.isLowerCase(cmd) ? cy : 0;
			char upper = Character.toUpperCase(cmd);
			float x1, y1, x2, y2;
			switch(upper)
			{
				case SvgPathElement.CMD_MOVE_TO_ABS:
					cx = ox + s.next();
					cy = oy + s.next();
					path.moveTo(cx, cy);
					startX = cx;
					startY = cy;
					// The pairs that follow a moveto are linetos
					cmd = cmd == SvgPathElement.CMD_MOVE_TO_REL ? SvgPathElement.CMD_LINE_TO_REL : SvgPathElement.CMD_LINE_TO_ABS;
					break;
				case SvgPathElement.CMD_LINE_TO_ABS:
					cx = ox + s.next();
					cy = oy + s.next();
					path.lineTo(cx, cy);
					break;
				case SvgPathElement.CMD_HORIZONTAL_TO_ABS:
					cx = ox + s.next();
					path.lineTo(cx, cy);
					break;
				case SvgPathElement.CMD_VERTICAL_TO_ABS:
					cy = oy + s.next();
					path.lineTo(cx, cy);
					break;
				case SvgPathElement.CMD_CUBIC_TO_ABS:
				case SvgPathElement.CMD_SMOOTH_CUBIC_TO_ABS:
				case SvgPathElement.CMD_QUAD_TO_ABS:
				case SvgPathElement.CMD_SMOOTH_QUAD_TO_ABS:
					// C and S both produce cubic curves; Q and T produce quadratic curves. For a
					// cubic, x1/y1 is the first control point and ctrl the second. For a
					// quadratic, its single control point is stored in ctrl so that a later T can
					// reflect it.
					boolean cubic = upper == SvgPathElement.CMD_CUBIC_TO_ABS || upper == SvgPathElement.CMD_SMOOTH_CUBIC_TO_ABS;
					if(upper == SvgPathElement.CMD_CUBIC_TO_ABS || upper == SvgPathElement.CMD_QUAD_TO_ABS)
					{
						x1 = ox + s.next();
						y1 = oy + s.next();
					}
					else
					{
						// Reflection of the previous control point, after a curve of the same kind
						boolean smooth = cubic ? last == SvgPathElement.CMD_CUBIC_TO_ABS || last == SvgPathElement.CMD_SMOOTH_CUBIC_TO_ABS
								: last == SvgPathElement.CMD_QUAD_TO_ABS || last == SvgPathElement.CMD_SMOOTH_QUAD_TO_ABS;
						// Example: after a cubic that ended at (10,10) with second control (8,6),
						// an S gets (12,14) as its first control. After any other command, the
						// control point is the current point.
						x1 = smooth ? 2 * cx - ctrlX : cx;
						y1 = smooth ? 2 * cy - ctrlY : cy;
					}
					ctrlX = cubic ? ox + s.next() : x1;
					ctrlY = cubic ? oy + s.next() : y1;
					x2 = ox + s.next();
					y2 = oy + s.next();
					if(cubic)
					{
						path.cubicTo(x1, y1, ctrlX, ctrlY, x2, y2);
					}
					else
					{
						path.quadTo(x1, y1, x2, y2);
					}
					cx = x2;
					cy = y2;
					break;
				case SvgPathElement.CMD_ARC_TO_ABS:
					// The radii and rotation are never offset; only the endpoint is relative for a
					// lowercase arc.
					float rx = s.next(), ry = s.next(), angle = s.next();
					boolean largeArc = s.flag(), sweep = s.flag();
					x2 = ox + s.next();
					y2 = oy + s.next();
					arcTo(path, cx, cy, rx, ry, angle, largeArc, sweep, x2, y2);
					cx = x2;
					cy = y2;
					break;
				case SvgPathElement.CMD_CLOSE_PATH_ABS:
					path.close();
					// Closing moves the current point back to the subpath start, so relative
					// commands continue from there.
					cx = startX;
					cy = startY;
					// Numbers after a closepath need a new command
					cmd = 0;
					break;
				default:
					throw new SvgException("Bad SVG path data: " + d);
			}
			// Remembers the kind of the last command so that S and T know whether to reflect a
			// control point.
			last = upper;
		}
		return path;
	}

	/**
	 * Adds an elliptical arc (SVG endpoint form) as cubic curves of at most a quarter turn each.
	 */
	private static void arcTo(Path path, float x1, float y1, float rx, float ry, float angle, boolean largeArc, boolean sweep, float x2, float y2)
	{
		// Identical endpoints draw nothing, and a zero radius draws a straight line.
		if(x1 == x2 && y1 == y2)
		{
			return;
		}
		rx = Math.abs(rx);
		ry = Math.abs(ry);
		if(rx == 0 || ry == 0)
		{
			path.lineTo(x2, y2);
			return;
		}
		double cos = Math.cos(Math.toRadians(angle)), sin = Math.sin(Math.toRadians(angle));
		double dx = (x1 - x2) / 2.0, dy = (y1 - y2) / 2.0;
		// Rotates the half-difference of the endpoints into the frame of the ellipse's axes.
		double x1p = cos * dx + sin * dy, y1p = -sin * dx + cos * dy;
		double lambda = (x1p * x1p) / (rx * rx) + (y1p * y1p) / (ry * ry);
		// A lambda above 1 means the radii are too small to join the endpoints, so both radii are
		// scaled up until the endpoints lie exactly on the ellipse.
		if(lambda > 1)
		{
			rx *= Math.sqrt(lambda);
			ry *= Math.sqrt(lambda);
		}
		double num = rx * rx * ry * ry - rx * rx * y1p * y1p - ry * ry * x1p * x1p;
		// Math.max guards against a small negative value caused by rounding. Of the two possible
		// centres, equal large-arc and sweep flags pick the one with the negative sign.
		double coef = Math.sqrt(Math.max(0, num / (rx * rx * y1p * y1p + ry * ry * x1p * x1p))) * (largeArc == sweep ? -1 : 1);
		double cxp = coef * rx * y1p / ry, cyp = -coef * ry * x1p / rx;
		double centerX = cos * cxp - sin * cyp + (x1 + x2) / 2.0, centerY = sin * cxp + cos * cyp + (y1 + y2) / 2.0;
		double theta = Math.atan2((y1p - cyp) / ry, (x1p - cxp) / rx);
		double delta = Math.atan2((-y1p - cyp) / ry, (-x1p - cxp) / rx) - theta;
		// Forces the sweep to go clockwise (positive) or counter-clockwise (negative) as the sweep
		// flag asks, by adding or removing one full turn.
		if(sweep && delta < 0)
		{
			delta += 2 * Math.PI;
		}
		else if(!sweep && delta > 0)
		{
			delta -= 2 * Math.PI;
		}
		// One segment per started quarter turn; the 1e-9 keeps an exact 90° at one segment. A half
		// turn (π) gives two segments.
		int segments = (int) Math.ceil(Math.abs(delta) / (Math.PI / 2) - 1e-9);
		// k places the control points for a cubic approximation of a circular arc of angle step;
		// for a quarter turn, k ≈ 0.5523.
		double step = delta / segments, k = 4.0 / 3.0 * Math.tan(step / 4);
		for(int i = 0; i < segments; i++, theta += step)
		{
			double c1 = Math.cos(theta), s1 = Math.sin(theta), c2 = Math.cos(theta + step), s2 = Math.sin(theta + step);
			// Unit-circle points, stretched to the radii, turned by the angle and moved to the centre
			double[] p = {c1 - k * s1, s1 + k * c1, c2 + k * s2, s2 - k * c2, c2, s2};
			float[] q = new float[6];
			for(int j = 0; j < 6; j += 2)
			{
				q[j] = (float) (centerX + rx * p[j] * cos - ry * p[j + 1] * sin);
				q[j + 1] = (float) (centerY + rx * p[j] * sin + ry * p[j + 1] * cos);
			}
			path.cubicTo(q[0], q[1], q[2], q[3], q[4], q[5]);
		}
	}

	/**
	 * Reads the numbers of an attribute, separated by spaces or commas.
	 */
	private static final class NumberScanner
	{
		private final String text;
		/**
		 * Shared with parsePath, which reads the command letter at pos and steps past it.
		 */
		int pos = 0;

		NumberScanner(String text)
		{
			this.text = text;
		}

		/**
		 * @return true if something other than separators is left.
		 */
		boolean skipSeparators()
		{
			// Commas and whitespace are treated alike, and runs of them are skipped together.
			while(pos < text.length() && (Character.isWhitespace(text.charAt(pos)) || text.charAt(pos) == ','))
			{
				pos++;
			}
			return pos < text.length();
		}

		/**
		 * Reads an arc flag: one character, 0 or 1, which needs no separator after it.
		 */
		boolean flag() throws SvgException
		{
			skipSeparators();
			if(pos >= text.length() || (text.charAt(pos) != '0' && text.charAt(pos) != '1'))
			{
				throw new SvgException("Bad SVG flag: " + text);
			}
			// Reads exactly one character, so in "A5 5 0 1010 10" the flags are 1 and 0, then the
			// x and y are 10 and 10.
			return text.charAt(pos++) == '1';
		}

		float next() throws SvgException
		{
			skipSeparators();
			int start = pos;
			if(pos < text.length() && (text.charAt(pos) == '-' || text.charAt(pos) == '+'))
			{
				pos++;
			}
			boolean dot = false;
			// At most one dot is taken, so "0.5.5" reads as 0.5 followed by .5.
			while(pos < text.length() && (Character.isDigit(text.charAt(pos)) || (!dot && text.charAt(pos) == '.')))
			{
				dot |= text.charAt(pos) == '.';
				pos++;
			}
			// An e or E counts as an exponent only after a sign or digits; otherwise it is left
			// unread.
			if(pos < text.length() && (text.charAt(pos) == 'e' || text.charAt(pos) == 'E') && pos > start)
			{
				pos++;
				if(pos < text.length() && (text.charAt(pos) == '-' || text.charAt(pos) == '+'))
				{
					pos++;
				}
				while(pos < text.length() && Character.isDigit(text.charAt(pos)))
				{
					pos++;
				}
			}
			try
			{
				// If no digits were found, the substring cannot be parsed and SvgException is
				// raised.
				return Float.parseFloat(text.substring(start, pos));
			}
			catch(NumberFormatException e)
			{
				throw new SvgException("Bad SVG number: " + text);
			}
		}
	}

	/**
	 * Draws the document scaled to its bounds.
	 */
	private static final class VectorDrawable extends Drawable
	{
		private final ImageDecoder document;
		private final RectF size;

		VectorDrawable(ImageDecoder document)
		{
			this.document = document;
			// The size is measured once, at 96 dpi, when the drawable is created.
			this.size = document.getBounds((int) USER_DPI);
		}

		@Override
		public void draw(Canvas canvas)
		{
			Rect bounds = getBounds();
			if(bounds.width() > 0 && bounds.height() > 0)
			{
				canvas.save();
				canvas.translate(bounds.left, bounds.top);
				// Renders at the drawable's own bounds, starting from their top-left corner.
				document.render(canvas, bounds.width(), bounds.height());
				canvas.restore();
			}
		}

		@Override
		public int getIntrinsicWidth()
		{
			// -1 is Drawable's value for "no intrinsic size", returned when the document has no
			// measurable width.
			return size.width() > 0 ? Math.round(size.width()) : -1;
		}

		@Override
		public int getIntrinsicHeight()
		{
			return size.height() > 0 ? Math.round(size.height()) : -1;
		}

		@Override
		public void setAlpha(int alpha)
		{
		}

		@Override
		public void setColorFilter(ColorFilter colorFilter)
		{
		}

		@Override
		public int getOpacity()
		{
			// The document may leave pixels uncovered, so the drawable is never reported as
			// opaque.
			return PixelFormat.TRANSLUCENT;
		}
	}
}
