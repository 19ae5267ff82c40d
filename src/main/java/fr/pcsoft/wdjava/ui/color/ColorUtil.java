/*
 * Static helpers for colors packed as 32-bit ARGB ints, with alpha in the top byte and blue in the
 * lowest. They extract channels, convert to and from HSL, lighten, darken, blend and invert
 * colors, parse color text and format colors as hex. They also build ColorValue objects through a
 * shared weak-reference cache, colorCache, and produce a palette sequence driven by the shared
 * counter paletteIndex. Several methods swap the red and blue bytes to move between this layout
 * and the one ColorValue holds. All string constants come from stringTable, which is filled when
 * the class loads, before any method can run.
 */
package fr.pcsoft.wdjava.ui.color;

import fr.pcsoft.wdjava.core.TypeNameResolver;
import fr.pcsoft.wdjava.core.charset.HexParser;
import fr.pcsoft.wdjava.core.charset.StringUtils;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;

public class ColorUtil
{

    /**
     * Turns one hue offset in degrees into a 0-255 channel for HSL-to-RGB, given the lower and
     * upper intensity bounds in 0..1. The hue is wrapped by a single turn, then placed on a
     * piecewise curve. Below 60 it rises linearly from lower to upper, from 60 up to 180 it stays
     * at upper, from 180 up to 240 it falls back, and from 240 on it stays at lower. Example:
     * bounds 0 and 1 with hue 30 give 0.5, which scales to 127.5 and rounds to 128.
     */
    private static int hueToChannel(double matLowerBound, double matUpperBound, double hue)
    {
        // Adjusts by at most one full turn, so hue 480 becomes 120 but 800 stays above 360 and
        // then falls into the last branch, giving the lower bound.
        if(hue > 360D)
            hue -= 360D;
        else
        if(hue < 0.0D)
            hue += 360D;
        if(hue < 60D)
            matUpperBound = matLowerBound + ((matUpperBound - matLowerBound) * hue) / 60D;
        else
        if(!(hue < 180D))
        {
            if(hue < 240D)
                matUpperBound = matLowerBound + ((matUpperBound - matLowerBound) * (240D - hue)) / 60D;
            else
                matUpperBound = matLowerBound;
        }
        // Rounds to the nearest step and clamps, so bounds slightly outside 0..1 from
        // floating-point error still give a valid byte.
        int iRgb = (int)Math.round(255D * matUpperBound);
        if(iRgb < 0)
            iRgb = 0;
        else
        if(iRgb > 255)
            iRgb = 255;
        return iRgb;
    }

    /**
     * The shift binds tighter than the mask, so the byte is moved down first and then isolated.
     * Example: 0xFF112233 gives 0x11.
     */
    public static final int getRed(int color)
    {
        return 0xff & color >> 16;
    }

    /**
     * Shifts each RGB channel by percent of the full 255 range, not of the channel's own value.
     * Negative percents darken, and the alpha byte is carried over unchanged.
     */
    public static final int lighten(int color, int percent)
    {
        int alpha = 0xff & color >> 24;
        // Example: percent 10 adds 25.5, so a red of 100 becomes 125.5 and truncates to 125.
        int red = (int)((0xff & color >> 16) + 2.55D * percent);
        int green = (int)((0xff & color >> 8) + 2.55D * percent);
        int blue = (int)((0xff & color >> 0) + 2.55D * percent);
        // Clamps each channel so large or negative percents saturate at 255 or 0 instead of
        // spilling into the neighbouring byte.
        if(red < 0)
            red = 0;
        else
        if(red > 255)
            red = 255;
        if(green < 0)
            green = 0;
        else
        if(green > 255)
            green = 255;
        if(blue < 0)
            blue = 0;
        else
        if(blue > 255)
            blue = 255;
        return (alpha << 24 | red << 16 | green << 8) + blue;
    }

    /**
     * Converts HSL to an opaque ARGB int. The argument order is hue, lightness, saturation, which
     * differs from the {hue, saturation, lightness} order toHsl returns. Hue is in degrees, and
     * lightness and saturation are percents. Example: hue 0, lum 50, sat 100 gives dMax 1 and dMin
     * 0; red at hue 120 is 255, green at hue 0 is 0, blue at hue -120 wraps to 240 and is 0, so
     * the result is 0xFFFF0000.
     */
    public static int hslToRgb(int hue, int lum, int sat)
    {
        int red;
        int green;
        int blue;
        if(sat == 0)
        {
            // No saturation: grey level from the lightness
            blue = Math.max(0, Math.min(255, (lum * 255) / 100));
            green = blue;
            red = blue;
        }
        else
        {
            double dHue = hue;
            double dLum = lum / 100D;
            double dSat = sat / 100D;
            double dMax;
            // dMax is the upper intensity bound. At or below half lightness it grows with
            // lum*(1+sat); above half it moves toward 1. Example: lum 0.75 and sat 0.5 give 0.75 +
            // 0.5 - 0.375 = 0.875.
            if(dLum <= 0.5D)
                dMax = dLum + dLum * dSat;
            else
                dMax = (dLum + dSat) - dLum * dSat;
            // dMin mirrors dMax around the lightness, so the two bounds average to dLum.
            double dMin = 2D * dLum - dMax;
            // Red and blue read the same curve shifted by +120 and -120 degrees; hueToChannel
            // wraps the shifted values back into range.
            red = hueToChannel(dMin, dMax, dHue + 120D);
            green = hueToChannel(dMin, dMax, dHue);
            blue = hueToChannel(dMin, dMax, dHue - 120D);
        }
        // The result is always fully opaque.
        return 0xff000000 | (0xff & blue) << 0 | (0xff & green) << 8 | (0xff & red) << 16;
    }

    /**
     * Packs four channels into one ARGB int. Each value is masked to 8 bits, so out-of-range input
     * wraps instead of clamping (256 becomes 0). Callers clamp before calling.
     */
    private static final int argb(int red, int green, int blue, int alpha)
    {
        return (alpha & 0xff) << 24 | (red & 0xff) << 16 | (green & 0xff) << 8 | (blue & 0xff) << 0;
    }

    /**
     * Swaps the red and blue bytes of the ColorValue's stored int, using swapRedBlue and its alpha
     * rule.
     */
    public static int toNative(ColorValue wdColor)
    {
        return swapRedBlue(wdColor.getValue());
    }

    /**
     * Parses color text into an opaque ARGB int. It accepts "#RGB", "#RRGGBB", a name from the
     * table below, or a functional form read from index 4 on. Input is uppercased first, so
     * matching ignores case, and a null source fails at toUpperCase. Every successful path ends in
     * argb with alpha 255. Any unrecognized text reports a formatted error and returns 0.
     */
    public static final int parseColor(String source)
    {
        String s = source.toUpperCase();
        int len = s.length();
        if(!StringUtils.isEmpty(s))
        {
            if(s.charAt(0) == '#')
            {
                if(len == 4)
                {
                    // Short form: each digit is doubled
                    StringBuilder tmp_text = new StringBuilder(2);
                    // The red digit is written twice, so "#F80" reads red from "FF", which is 255.
                    char c = s.charAt(1);
                    tmp_text.append(c).append(c);
                    int red = (int)HexParser.parse(tmp_text.toString());
                    c = s.charAt(2);
                    tmp_text.setCharAt(0, c);
                    tmp_text.setCharAt(1, c);
                    tmp_text.append(c).append(c);
                    int green = (int)HexParser.parse(tmp_text.toString());
                    c = s.charAt(3);
                    tmp_text.setCharAt(0, c);
                    tmp_text.setCharAt(1, c);
                    tmp_text.append(c).append(c);
                    return argb(red, green, (int)HexParser.parse(tmp_text.toString()), 255);
                }
                // Example: "#FF8000" parses as 0xFF, 0x80 and 0x00 and returns 0xFFFF8000. Other
                // lengths after '#' fall through to the error.
                if(len == 7)
                {
                    return argb((int)HexParser.parse(s.substring(1, 3)), (int)HexParser.parse(s.substring(3, 5)),
                            (int)HexParser.parse(s.substring(5, 7)), 255);
                }
            }
            else
            if(!s.startsWith(stringTable[93]))
            {
                // Color name -> color definition
                String namedColors[][] = {
                    {stringTable[254], stringTable[52]}, {stringTable[99], stringTable[277]}, {stringTable[144], stringTable[130]}, {stringTable[135], stringTable[61]}, {stringTable[3], stringTable[103]},
                    {stringTable[229], stringTable[177]}, {stringTable[109], stringTable[178]}, {stringTable[51], stringTable[189]}, {stringTable[10], stringTable[119]}, {stringTable[8], stringTable[265]},
                    {stringTable[133], stringTable[82]}, {stringTable[149], stringTable[246]}, {stringTable[239], stringTable[145]}, {stringTable[278], stringTable[253]}, {stringTable[128], stringTable[84]},
                    {stringTable[204], stringTable[43]}, {stringTable[53], stringTable[169]}, {stringTable[182], stringTable[49]}, {stringTable[244], stringTable[73]}, {stringTable[71], stringTable[129]},
                    {stringTable[222], stringTable[130]}, {stringTable[44], stringTable[132]}, {stringTable[243], stringTable[266]}, {stringTable[92], stringTable[127]}, {stringTable[192], stringTable[5]},
                    {stringTable[89], stringTable[5]}, {stringTable[286], stringTable[285]}, {stringTable[147], stringTable[104]}, {stringTable[12], stringTable[201]}, {stringTable[94], stringTable[123]},
                    {stringTable[83], stringTable[20]}, {stringTable[62], stringTable[164]}, {stringTable[45], stringTable[171]}, {stringTable[172], stringTable[276]}, {stringTable[56], stringTable[263]},
                    {stringTable[24], stringTable[264]}, {stringTable[50], stringTable[167]}, {stringTable[9], stringTable[167]}, {stringTable[232], stringTable[98]}, {stringTable[117], stringTable[162]},
                    {stringTable[268], stringTable[259]}, {stringTable[219], stringTable[186]}, {stringTable[221], stringTable[273]}, {stringTable[247], stringTable[273]}, {stringTable[32], stringTable[63]},
                    {stringTable[91], stringTable[197]}, {stringTable[86], stringTable[206]}, {stringTable[166], stringTable[112]}, {stringTable[122], stringTable[191]}, {stringTable[134], stringTable[23]},
                    {stringTable[35], stringTable[108]}, {stringTable[241], stringTable[179]}, {stringTable[193], stringTable[279]}, {stringTable[218], stringTable[74]}, {stringTable[139], stringTable[74]},
                    {stringTable[223], stringTable[234]}, {stringTable[88], stringTable[183]}, {stringTable[230], stringTable[148]}, {stringTable[48], stringTable[202]}, {stringTable[269], stringTable[281]},
                    {stringTable[153], stringTable[27]}, {stringTable[64], stringTable[15]}, {stringTable[66], stringTable[90]}, {stringTable[17], stringTable[249]}, {stringTable[225], stringTable[214]},
                    {stringTable[150], stringTable[39]}, {stringTable[251], stringTable[58]}, {stringTable[70], stringTable[124]}, {stringTable[209], stringTable[158]}, {stringTable[16], stringTable[40]},
                    {stringTable[75], stringTable[41]}, {stringTable[81], stringTable[187]}, {stringTable[245], stringTable[36]}, {stringTable[176], stringTable[36]}, {stringTable[69], stringTable[26]},
                    {stringTable[196], stringTable[260]}, {stringTable[146], stringTable[168]}, {stringTable[72], stringTable[95]}, {stringTable[0], stringTable[188]}, {stringTable[113], stringTable[188]},
                    {stringTable[240], stringTable[37]}, {stringTable[184], stringTable[205]}, {stringTable[143], stringTable[161]}, {stringTable[115], stringTable[126]}, {stringTable[163], stringTable[215]},
                    {stringTable[211], stringTable[191]}, {stringTable[65], stringTable[233]}, {stringTable[68], stringTable[31]}, {stringTable[19], stringTable[284]}, {stringTable[173], stringTable[76]},
                    {stringTable[97], stringTable[29]}, {stringTable[106], stringTable[42]}, {stringTable[267], stringTable[67]}, {stringTable[226], stringTable[138]}, {stringTable[238], stringTable[30]},
                    {stringTable[261], stringTable[195]}, {stringTable[157], stringTable[22]}, {stringTable[136], stringTable[79]}, {stringTable[18], stringTable[180]}, {stringTable[272], stringTable[46]},
                    {stringTable[107], stringTable[11]}, {stringTable[217], stringTable[231]}, {stringTable[160], stringTable[165]}, {stringTable[220], stringTable[208]}, {stringTable[154], stringTable[60]},
                    {stringTable[116], stringTable[175]}, {stringTable[77], stringTable[47]}, {stringTable[199], stringTable[87]}, {stringTable[6], stringTable[120]}, {stringTable[142], stringTable[190]},
                    {stringTable[203], stringTable[102]}, {stringTable[255], stringTable[282]}, {stringTable[131], stringTable[7]}, {stringTable[271], stringTable[28]}, {stringTable[270], stringTable[59]},
                    {stringTable[38], stringTable[194]}, {stringTable[2], stringTable[170]}, {stringTable[250], stringTable[1]}, {stringTable[33], stringTable[242]}, {stringTable[25], stringTable[85]},
                    {stringTable[125], stringTable[248]}, {stringTable[105], stringTable[121]}, {stringTable[275], stringTable[252]}, {stringTable[210], stringTable[200]}, {stringTable[198], stringTable[257]},
                    {stringTable[110], stringTable[174]}, {stringTable[141], stringTable[14]}, {stringTable[101], stringTable[55]}, {stringTable[114], stringTable[227]}, {stringTable[54], stringTable[159]},
                    {stringTable[228], stringTable[258]}, {stringTable[274], stringTable[140]}, {stringTable[13], stringTable[140]}, {stringTable[155], stringTable[236]}, {stringTable[21], stringTable[256]},
                    {stringTable[96], stringTable[280]}, {stringTable[4], stringTable[212]}, {stringTable[100], stringTable[235]}, {stringTable[262], stringTable[137]}, {stringTable[207], stringTable[152]},
                    {stringTable[283], stringTable[213]}, {stringTable[57], stringTable[151]}, {stringTable[216], stringTable[34]}, {stringTable[78], stringTable[181]}, {stringTable[111], stringTable[156]},
                    {stringTable[185], stringTable[224]}, {stringTable[118], stringTable[237]}
                };
                // Linear scan over the name pairs. The first exact match on the uppercased input
                // wins.
                int count = namedColors.length;
                for(int i = 0; i < count; i++)
                {
                    // The definition is parsed again by a recursive call, so a name can map to any
                    // form this method accepts. An unmatched name leaves the loop and reaches the
                    // error.
                    if(s.equals(namedColors[i][0]))
                        return parseColor(namedColors[i][1]);
                }
            }
            else
            {
                // Functional notation: three components, optionally in percent
                int components[] = new int[3];
                // Digits of the current component build up here and are converted when a non-digit
                // character ends the component.
                StringBuilder tmp_text = new StringBuilder(3);
                int nComponent = 0;
                // Reading starts at index 4, after the prefix that selected this branch.
                for(int i = 4; i < len; i++)
                {
                    char c = s.charAt(i);
                    if(Character.isDigit(c))
                    {
                        tmp_text.append(c);
                    }
                    else
                    {
                        // Any non-digit, including a space, ends the current component.
                        components[nComponent] = TypeNameResolver.toInt(tmp_text.toString());
                        if(c == '%')
                        {
                            // A percent is scaled to 0..255 with truncation. Example: 50% becomes
                            // (0.5 * 255) = 127.5, which truncates to 127.
                            components[nComponent] = (int)((components[nComponent] / 100D) * 255D);
                            // Skips the '%' so the separator check below looks at the character
                            // after it.
                            i++;
                        }
                        // A comma ends the first or second component and parsing goes on. Any
                        // other character, or a comma after the third component, ends the loop.
                        if(s.charAt(i) != ',' || nComponent >= 2)
                        {
                            // Succeeds only when the third component is closed by ')' as the very
                            // last character. Anything else breaks out to the error.
                            if(s.charAt(i) == ')' && nComponent == 2 && i == len - 1)
                                return argb(components[0], components[1], components[2], 255);
                            break;
                        }
                        nComponent++;
                        tmp_text.setLength(0);
                    }
                }
            }
        }
        // The common failure exit for every unmatched case. Successful parses always have alpha
        // 255, so a return of 0 can only come from here.
        WDErreurManager.signalError(LocalizedMessages.getFormattedMessage(ColorUtil.stringTable[80], source));
        return 0;
    }

    /**
     * Shifts a color's hue, saturation and lightness, then rebuilds the RGB part. Saturation and
     * lightness are clamped to 0..100 after the shift.
     */
    public static final int adjustHsl(int color, int deltaH, int deltaS, int deltaL)
    {
        int c[] = toHsl(color);
        // Wraps the hue into 0..359 even for negative sums. Example: hue 10 with delta -30 gives
        // -20 % 360 = -20, then +360 gives 340, and % 360 leaves 340.
        c[0] = ((c[0] + deltaH) % 360 + 360) % 360;
        c[1] = Math.max(0, Math.min(100, c[1] + deltaS));
        c[2] = Math.max(0, Math.min(100, c[2] + deltaL));
        // Keeps the original alpha byte and takes only the RGB bytes from hslToRgb. Lightness and
        // saturation are passed in hslToRgb's hue, lum, sat order.
        return -0x1000000 & color | hslToRgb(c[0], c[2], c[1]) & 0xffffff;
    }

    /**
     * Mixes two colors channel by channel. percent is the weight of c1, and 100 - percent is the
     * weight of c2, so 100 returns c1's channels and 0 returns c2's. Example: at 50, channels 200
     * and 100 give 150. Both input alphas are ignored and the result is opaque.
     */
    public static ColorValue blend(int c1, int c2, int percent)
    {
        double b = percent / 100D;
        double nb = 1.0D - b;
        int nB = (int)(getBlue(c1) * b + nb * getBlue(c2));
        int nG = (int)(getGreen(c1) * b + nb * getGreen(c2));
        int nR = (int)(getRed(c1) * b + nb * getRed(c2));
        // Caps channels at 255 for percents above 100, where a weight exceeds 1.
        if(nB > 255)
            nB = 255;
        if(nG > 255)
            nG = 255;
        if(nR > 255)
            nR = 255;
        return new ColorValue(nR, nG, nB, 255);
    }

    /**
     * Formats the RGB bytes as "#rrggbb" and drops alpha. Integer.toHexString produces lowercase
     * digits.
     */
    public static final String toHexString(int color)
    {
        StringBuilder sb = new StringBuilder(7);
        sb.append('#');
        // One-digit values get a leading zero so each channel takes exactly two characters.
        // Example: red 10 gives "0a".
        String rgb = Integer.toHexString(getRed(color));
        if(rgb.length() == 1)
            sb.append('0');
        sb.append(rgb);
        rgb = Integer.toHexString(getGreen(color));
        if(rgb.length() == 1)
            sb.append('0');
        sb.append(rgb);
        rgb = Integer.toHexString(getBlue(color));
        if(rgb.length() == 1)
            sb.append('0');
        sb.append(rgb);
        return sb.toString();
    }

    // Returns {hue, saturation, lightness}
    public static int[] toHsl(int color)
    {
        // Scales each channel to 0..1. The alpha byte is ignored.
        double r = (0xff & color >> 16) / 255D;
        double g = (0xff & color >> 8) / 255D;
        double b = (0xff & color >> 0) / 255D;
        double nMin = Math.min(r, Math.min(g, b));
        double nMax = Math.max(r, Math.max(g, b));
        double nLength = nMax - nMin;
        double nFactor = nMax + nMin;
        double nAverage = nFactor / 2D;
        double nSat;
        double nH;
label0:
        {
            // Equal channels are a grey, with hue and saturation 0. This early exit also avoids
            // dividing by a zero nLength below.
            if(nMax == nMin)
            {
                nH = 0.0D;
                nSat = 0.0D;
                break label0;
            }
            // Saturation is the channel spread divided by the sum, or by its mirror above half
            // lightness. Example: r 1, g 0, b 0 gives 1 / 1 = 1.
            if(nAverage <= 0.5D)
                nSat = nLength / nFactor;
            else
                nSat = nLength / (2D - nFactor);
            // Each value is how far a channel is below the maximum, as a fraction of the spread.
            // The hue sector is worked out from these.
            double fr = (nMax - r) / nLength;
            double fg = (nMax - g) / nLength;
            double fb = (nMax - b) / nLength;
            // Picks the sector by which channel is largest, with red checked first on ties.
            // Example: r 1, g 0.5, b 0 gives fr 0, fg 0.5 and fb 1, so the hue is 60 * (6 + 1 -
            // 0.5) = 390.
            if(r == nMax)
                nH = 60D * ((6D + fb) - fg);
            else
            if(g == nMax)
                nH = 60D * ((2D + fr) - fb);
            else
                nH = 60D * ((4D + fg) - fr);
        }
        if(nH < 0.0D)
            nH += 360D;
        int iH = (int)Math.round(nH);
        // Rounds hue, lightness and saturation to integers. Lightness is the midpoint of min and
        // max as a percent.
        int iLum = (int)Math.round(100D * nAverage);
        int iSat = (int)Math.round(100D * nSat);
        // Brings red-sector hues of 360 and above back into range. Example: 390 becomes 30, and
        // pure red's 360 becomes 0.
        iH %= 360;
        if(iLum < 0)
            iLum = 0;
        else
        if(iLum > 100)
            iLum = 100;
        if(iSat < 0)
            iSat = 0;
        else
        if(iSat > 100)
            iSat = 100;
        return (new int[] {
            iH, iSat, iLum
        });
    }

    /**
     * Checks only the RGB bytes, so a fully transparent black still counts as black.
     */
    public static final boolean isBlack(int color)
    {
        return getRed(color) == 0 && getGreen(color) == 0 && getBlue(color) == 0;
    }

    public static final int getBlue(int color)
    {
        return 0xff & color >> 0;
    }

    public static int swapRedBlue(int color)
    {
        // Swaps the red and blue bytes and leaves the alpha byte at zero. Example: 0xFF112233
        // gives 0x00332211. A color with alpha 0 instead returns -1, with every bit set.
        return getAlpha(color) == 0 ? -1 : (0xff0000 & color) >> 16 | (0xff00 & color | (0xff & color) << 16);
    }

    public static final boolean isDark(int color)
    {
        // Returns true when any single channel is at most 128. Example: 0xFFFF0000 counts as dark
        // because green and blue are 0.
        return getRed(color) <= 128 || getGreen(color) <= 128 || getBlue(color) <= 128;
    }

    /**
     * Looks the int up as a known ColorValue first. Otherwise it swaps red and blue, forces it
     * opaque, and returns the cached object for that value.
     */
    public static ColorValue fromArgb(int nRgb32)
    {
        ColorValue wdColor = ColorValue.lookup(nRgb32);
        if(wdColor == null)
            wdColor = getCached(ColorUtil.swapToOpaque(nRgb32));
        return wdColor;
    }

    public static final boolean isWhite(int color)
    {
        // Checks only the RGB bytes and ignores alpha.
        return getRed(color) == 255 && getGreen(color) == 255 && getBlue(color) == 255;
    }

    /**
     * Returns the known ColorValue's own int when the lookup succeeds. Otherwise it swaps red and
     * blue and forces alpha to 0xFF.
     */
    public static int getNativeColor(int color)
    {
        ColorValue cv = ColorValue.lookup(color);
        return cv == null ? ColorUtil.swapToOpaque(color) : cv.getValue();
    }

    /**
     * Returns one shared ColorValue per int while something still holds it. Entries are weak
     * references, so objects no longer used elsewhere can be collected, and a fresh one is built
     * and stored on the next request.
     */
    public static final ColorValue getCached(int nNativeColor)
    {
        // Boxes the int so it can key the HashMap. Equal ints map to the same entry.
        Integer ikey = new Integer(nNativeColor);
        ColorValue cv = null;
        WeakReference wf = (WeakReference)colorCache.get(ikey);
        if(wf != null)
            cv = (ColorValue)wf.get();
        if(cv == null)
        {
            cv = new ColorValue(nNativeColor);
            colorCache.put(ikey, new WeakReference(cv));
            // Purge collected entries from time to time
            if(colorCache.size() % 5 == 0)
            {
                for(Iterator itrKeys = colorCache.keySet().iterator(); itrKeys.hasNext();)
                {
                    Integer key = (Integer)itrKeys.next();
                    WeakReference element = (WeakReference)colorCache.get(key);
                    // Removes through the iterator itself, because removing through the map during
                    // iteration would throw ConcurrentModificationException.
                    if(element.get() == null)
                        itrKeys.remove();
                }

            }
        }
        return cv;
    }

    /**
     * Uses ColorPalette's lighter entry when it has one. Otherwise it adds 64 to each channel,
     * capped at 255 and keeping alpha. Example: red 220 becomes 255 and green 100 becomes 164.
     */
    public static ColorValue lighter(int nNativeColor)
    {
        ColorValue palette = ColorPalette.getLighter(nNativeColor);
        if(palette == null)
            palette = getCached(argb(Math.min(255, getRed(nNativeColor) + 64), Math.min(255, getGreen(nNativeColor) + 64), Math.min(255, getBlue(nNativeColor) + 64), getAlpha(nNativeColor)));
        return palette;
    }

    public static final boolean isBlackOrWhite(int rgb)
    {
        // Matches only the two fully opaque extremes: -1 is 0xFFFFFFFF white and 0xFF000000 is
        // black. Any other alpha fails.
        return rgb == -1 || rgb == 0xff000000;
    }

    public static final int getGreen(int color)
    {
        return 0xff & color >> 8;
    }

    public static final int getAlpha(int color)
    {
        // The arithmetic shift copies the sign bit into the upper bits, so the mask is what limits
        // the result to 0..255.
        return 0xff & color >> 24;
    }

    public static int invert(int color)
    {
        // Replaces each RGB channel with 255 minus itself and keeps alpha. Example: 0xFF102030
        // becomes 0xFFEFDFCF.
        return (0xff & getAlpha(color)) << 24 | (0xff & 255 - getRed(color)) << 16 | (0xff & 255 - getGreen(color)) << 8 | (0xff & 255 - getBlue(color)) << 0;
    }

    /**
     * Returns the color for a 1-based slot, or the next one from the shared counter when nCount is
     * 0. The first palette.length slots are the pure palette colors. Later slots reuse a base
     * color with its HSL lightness moved by a variant step.
     */
    public static final int nextPaletteColor(int nCount)
    {
        int i = nCount - 1;

        // nCount 0 reads and then advances paletteIndex, so repeated calls step through the slots
        // in order.
        if(i == -1)
        {
            i =  ColorUtil.paletteIndex;
            ColorUtil.paletteIndex++;
        }

        // Negative nCount values are treated as slot 0.
        if (i < 0)
            i = 0;

        int brightColor;
        int numDiffHues = ColorUtil.palette.length;

        if (i < numDiffHues)
            brightColor = ColorUtil.palette[i]; // Return pure colors.
        else
        {
            brightColor = ColorUtil.palette[i % numDiffHues];

            int hsl[] = toHsl(brightColor);

            // Each full pass over the palette moves to the next variant, and variants repeat every
            // 11 passes. Variant 0 returns the pure color again.
            int variant = (i / numDiffHues) % ColorUtil.variantCount;

            if (variant != 0)
            {
                double newLum = hsl[2];

                // Variants 1 and 2 lighten by 4.5 and 9 points. Variants 3 to 10 darken by 4.5 to
                // 36 points.
                if (variant <= ColorUtil.stepCount)
                    newLum += ColorUtil.lightnessStep * variant;
                else
                    newLum -= ColorUtil.lightnessStep * (variant - ColorUtil.stepCount);

                // Keeps the shifted lightness within 10..92 so variants stay distinct from white
                // and black.
                if (newLum >= ColorUtil.maxLightness)
                    newLum = ColorUtil.maxLightness;
                else if (newLum < ColorUtil.minLightness)
                    newLum = ColorUtil.minLightness;

                // Rebuilds with the original hue and saturation. hsl[2] is lightness and hsl[1] is
                // saturation, matching hslToRgb's hue, lum, sat order.
                brightColor = hslToRgb(hsl[0], (int) newLum, hsl[1]);
            }
        }
        return brightColor;
    }

    public static int swapToOpaque(int color)
    {
        // Swaps the red and blue bytes and forces alpha to 0xFF whatever it was before. Example:
        // 0x00112233 gives 0xFF332211.
        return 0xff000000 | (0xff & color) << 16 | (0xff00 & color | (0xff0000 & color) >> 16);
    }

    public static final ColorValue darker(int nNativeColor)
    {
        // Uses ColorPalette's darker entry when it has one. Otherwise it subtracts 64 from each
        // channel, floored at 0 and keeping alpha. Example: green 40 becomes 0.
        ColorValue palette = ColorPalette.getDarker(nNativeColor);
        if(palette == null)
            palette = getCached(argb(Math.max(0, getRed(nNativeColor) - 64), Math.max(0, getGreen(nNativeColor) - 64), Math.max(0, getBlue(nNativeColor) - 64), getAlpha(nNativeColor)));
        return palette;
    }

    /**
     * Lightness step, in HSL percent points, applied per variant by nextPaletteColor.
     */
    private static final double lightnessStep = 4.5D;
    private static final double maxLightness = 92D;
    /**
     * Number of variants in one cycle. The first stepCount variants after 0 lighten and the rest
     * darken.
     */
    private static final int variantCount = 11;
    private static final int stepCount = 2;
    private static final double minLightness = 10D;
    // Obfuscated strings, decoded when the class is loaded
    private static final String stringTable[] = {decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")),
            decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray("")), decodeString(toXorCharArray(""))};
    /**
     * Base hues walked in order by nextPaletteColor. Its length sets how many pure colors come
     * before the variants.
     */
    private static final int palette[] = {};
    /**
     * Shared slot counter advanced by nextPaletteColor when it is called with 0.
     */
    private static int paletteIndex = 0;
    /**
     * Maps a boxed int color to a WeakReference holding its ColorValue. It is filled and purged
     * only by getCached.
     */
    public static final HashMap colorCache = new HashMap(16);

    /**
     * XORs each char in place with one of five keys chosen by index modulo 5, so the key sequence
     * repeats every five characters. The result is interned, so equal decoded strings share one
     * instance.
     */
    private static String decodeString(char xk[])
    {
        int nLen = xk.length;

        for (int i = 0; nLen > i; i++)
        {
            char c = xk[i];
            int key;
            switch (i % 5)
            {
                case 0:
                    key = 94;
                    break;
                case 1:
                    key = 118;
                    break;
                case 2:
                    key = 97;
                    break;
                case 3:
                    key = 11;
                    break;
                default:
                    key = 117;
                    break;
            }

            xk[i] = (char) (key ^ c);
        }

        return (new String(xk)).intern();

    }

    /**
     * Converts the string to a char array. A single-character string also gets its char XORed with
     * 0x75 before it is passed to decodeString.
     */
    private static char[] toXorCharArray(String s)
    {
        char c[] = s.toCharArray();

        if (c.length == 1)
            c[0] ^= 0x75;

        return c;
    }
}
