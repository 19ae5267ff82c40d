/*
 * Validates and reformats text typed into an input field according to one of 64 numbered modes, 0
 * to 63. setMode chooses, per mode, a full-match regular expression, an optional partial-match
 * expression, a pre filter for the typed fragment, a post filter, a length cap and a localized
 * error message, after first clearing whatever the previous mode set. On each edit,
 * processInputWithFlags either runs only the post filter, or runs the pre filter, splices the
 * result into the field's displayed text and rejects the edit if the spliced text fails the full
 * expression. Expressions and message keys come from a static string table filled once when the
 * class loads. Caret and selection bounds live in a static array shared by every instance.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;
import fr.pcsoft.wdjava.ui.champs.InputField;

import java.util.regex.Pattern;

/**
 * Holds the configuration of one mode at a time; every public query reads that configuration, so
 * results change as soon as setMode or clear is called.
 */
public class InputMask implements InputHandler {
   /**
    * Exclusive upper bound for setMode: any value below 0 or at or above this count falls back to
    * mode 0.
    */
   public static final int MODE_COUNT = 64;
   public static final int MODE_63 = 63;
   public static final int MODE_62 = 62;
   public static final int MODE_61 = 61;
   public static final int MODE_60 = 60;
   public static final int MODE_59 = 59;
   public static final int MODE_58 = 58;
   public static final int MODE_57 = 57;
   public static final int MODE_56 = 56;
   public static final int MODE_55 = 55;
   public static final int MODE_54 = 54;
   public static final int MODE_53 = 53;
   public static final int MODE_52 = 52;
   public static final int MODE_51 = 51;
   public static final int MODE_50 = 50;
   public static final int MODE_49 = 49;
   public static final int MODE_48 = 48;
   public static final int MODE_47 = 47;
   public static final int MODE_46 = 46;
   public static final int MODE_45 = 45;
   public static final int MODE_44 = 44;
   public static final int MODE_43 = 43;
   public static final int MODE_42 = 42;
   public static final int MODE_41 = 41;
   public static final int MODE_40 = 40;
   public static final int MODE_39 = 39;
   public static final int MODE_38 = 38;
   public static final int MODE_37 = 37;
   public static final int MODE_36 = 36;
   public static final int MODE_35 = 35;
   public static final int MODE_34 = 34;
   public static final int MODE_33 = 33;
   public static final int MODE_32 = 32;
   public static final int MODE_31 = 31;
   public static final int MODE_30 = 30;
   public static final int MODE_29 = 29;
   public static final int MODE_28 = 28;
   public static final int MODE_27 = 27;
   public static final int MODE_26 = 26;
   public static final int MODE_25 = 25;
   public static final int MODE_24 = 24;
   public static final int MODE_23 = 23;
   public static final int MODE_22 = 22;
   public static final int MODE_21 = 21;
   public static final int MODE_20 = 20;
   public static final int MODE_19 = 19;
   public static final int MODE_18 = 18;
   public static final int MODE_17 = 17;
   public static final int MODE_16 = 16;
   public static final int MODE_15 = 15;
   public static final int MODE_14 = 14;
   public static final int MODE_13 = 13;
   public static final int MODE_12 = 12;
   public static final int MODE_11 = 11;
   public static final int MODE_10 = 10;
   public static final int MODE_9 = 9;
   public static final int MODE_8 = 8;
   public static final int MODE_7 = 7;
   public static final int MODE_6 = 6;
   public static final int MODE_5 = 5;
   public static final int MODE_4 = 4;
   public static final int MODE_3 = 3;
   public static final int MODE_2 = 2;
   public static final int MODE_1 = 1;
   public static final int MODE_NONE = 0;
   /**
    * Current mode, always within 0 to 63 because setMode clamps out-of-range values to 0.
    */
   private int mode = 0;
   /**
    * Table of 122 strings indexed by the cases of setMode and by buildPattern; the same table
    * supplies both regular expression sources and keys passed to LocalizedMessages.getMessage.
    */
   private static final String[] PATTERNS;
   private static final String PATTERN_DEFAULT;
   /**
    * Returned by processInputWithFlags in place of the filtered fragment when the spliced text
    * fails validPattern, so callers can detect a refused edit by comparing against this constant.
    */
   public static final String REJECTED_VALUE;
   private static final String ALTERNATE_PATTERN;
   private static final String SECONDARY_PATTERN;
   private static final char DECIMAL_SEPARATOR = 46;
   private static final String AUXILIARY_PATTERN;
   /**
    * Full-match expression for the whole field text; null means every edit is accepted and isValid
    * returns true.
    */
   private Pattern validPattern = null;
   private static final String SPARE_PATTERN;
   private static final String RESERVE_PATTERN;
   private static final String BACKUP_PATTERN;
   /**
    * Static, so all InputMask instances share it: slot 0 is read by getCaretPosition and slot 1 by
    * getSelectionEnd; processInputWithFlags resets both to -1 at the start of every call.
    */
   static int[] SELECTION_BOUNDS;
   /**
    * Applied to the typed fragment before validation; in modes 1 to 3 the same instance also
    * serves as postFilter.
    */
   private InputFilter preFilter = null;
   /**
    * Expression that isPartialMatch tests against; null makes isPartialMatch accept any text.
    */
   private Pattern partialPattern = null;
   /**
    * Applied only when processInputWithFlags is called with postFilterOnly true, or through
    * applyPostFilter directly.
    */
   private InputFilter postFilter = null;
   /**
    * Cap on the spliced text length before validation; -1 means no cap because the check requires
    * a positive value, and Integer.MAX_VALUE likewise never truncates.
    */
   private int maxLength = -1;
   /**
    * Localized message resolved once in setMode; stays empty for modes that set none and becomes
    * null after clear.
    */
   private String errorMessage = "";
   /**
    * Text as it was before the post filter ran on the last post-filter pass; null otherwise.
    */
   private String rawText = null;

   public InputMask() {
      // Mode 0 sets no expressions, filters or cap, so input passes through unchanged and is never
      // rejected.
      this(0);
   }

   public InputMask(int mode) {
      // Delegates to setMode so an out-of-range argument is clamped to mode 0 rather than stored.
      this.setMode(mode);
   }

   // Builds the full or partial expression, optionally doubled with a separator part
   private static final String buildPattern(boolean complete, boolean doubled) {
      // Complete picks table entry 121 and partial picks entry 120; the doubling step is identical
      // in both branches.
      String expression = "";
      if (complete) {
         expression = PATTERNS[121];
         if (doubled) {
            // With base expression E the doubled form is E, then entry 118, then E again, then
            // entry 119; modes 63 uses this doubled form, mode 27 the single one.
            expression = expression + PATTERNS[118] + expression + PATTERNS[119];
         }
      } else {
         expression = PATTERNS[120];
         if (doubled) {
            expression = expression + PATTERNS[118] + expression + PATTERNS[119];
         }
      }

      return expression;
   }

   /**
    * Only mode 5 calls this; if the first character is one of the listed symbols the whole
    * fragment is discarded, otherwise it is returned unchanged, and an empty fragment is returned
    * as is.
    */
   private String stripLeadingSymbol(String text) {
      if (text.length() > 0) {
         switch(text.charAt(0)) {
         case '-':
            // The entire text is replaced, not just its first character: a fragment "-12" becomes
            // "" and "12-" stays "12-".
            text = "";
            break;
         case '\'':
            text = "";
            break;
         case '(':
            text = "";
            break;
         case '&':
            text = "";
            break;
         case '_':
            text = "";
            break;
         case 'à':
            text = "";
            break;
         case 'ç':
            text = "";
            break;
         case 'è':
            text = "";
            break;
         case '"':
            text = "";
            break;
         case 'é':
            text = "";
            break;
         // Any other leading character, including digits and letters, leaves the fragment
         // untouched.
         default:
            break;
         }
      }

      return text;
   }

   private String applyPreFilter(String text, int start, InputField control) {
      // Receives the fragment with the offset where it will be inserted and the control, so a
      // filter can inspect the surrounding field; without a pre filter the fragment goes on
      // unchanged.
      return this.preFilter != null ? this.preFilter.filter(text, start, control) : text;
   }

   private final InputFilter createLowerCaseFilter() {
      // Creates a fresh filter on each call with this mask as back-reference, so modes that use it
      // for both roles share one instance only where setMode assigns the same reference twice.
      return new LowerCaseFormatter(this);
   }

   private final InputFilter createUpperCaseFilter() {
      // Same construction as the lower-case variant; mode 18 calls it for postFilter while using a
      // different pre filter.
      return new UpperCaseFormatter(this);
   }

   // XOR-decodes an obfuscated string constant with a five-value key cycle
   private static String decode(char[] chars) {
      // XORs each character with one of five fixed keys chosen by its position, then returns the
      // interned result.
      int length = chars.length;

      for(int index = 0; length > index; ++index) {
         char current = chars[index];
         char key;
         // The key cycles with index modulo 5, so the characters at positions 0, 5, 10 and so on
         // use the same key.
         switch(index % 5) {
         case 0:
            key = 3;
            break;
         case 1:
            key = 123;
            break;
         case 2:
            key = 27;
            break;
         case 3:
            key = 66;
            break;
         default:
            key = 108;
         }

         current = (char)(key ^ current);
         // Writes back into the argument array, so the caller's array is altered in place before
         // the String is built from it.
         chars[index] = current;
      }

      // Interning makes equal decoded strings share one instance, which allows identity comparison
      // against constants such as REJECTED_VALUE.
      return (new String(chars)).intern();
   }

   /**
    * A one-character input gets an extra XOR with 'l' before decode applies its own key; longer
    * inputs are passed through as a plain character array.
    */
   private static char[] toChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length == 1) {
         chars[0] = (char)(chars[0] ^ 'l');
      }

      return chars;
   }

   /**
    * Reads slot 0 of the shared bounds array, which processInputWithFlags resets to -1 on each
    * call.
    */
   @Override
   public final int getCaretPosition() {
      return SELECTION_BOUNDS[0];
   }

   @Override
   public String processInput(InputField control, String text, int start, int length, InputHandler handler) {
      // Both flags false, so the call always takes the pre-filter, splice and validation path
      // rather than the post-filter path.
      return this.processInputWithFlags(control, text, start, length, false, false, handler);
   }

   @Override
   public String processInputWithFlags(InputField control, String text, int start, int length, boolean postFilterOnly, boolean extraOption, InputHandler handler) {
      // Cleared first so getRawText reports only what this call produced; on the validation path
      // it stays null.
      this.rawText = null;
      // Resetting both bounds here means a caller reading the caret after this call sees -1 unless
      // something writes the shared array during filtering.
      SELECTION_BOUNDS[0] = -1;
      SELECTION_BOUNDS[1] = -1;
      String result;
      // Post-filter path: no splicing, no length cap and no validation are applied.
      if (postFilterOnly) {
         result = this.applyPostFilter(text, start, control);
      } else {
         // Mode 5 discards fragments that start with one of the symbols in stripLeadingSymbol
         // before the pre filter sees them.
         if (this.mode == 5) {
            text = this.stripLeadingSymbol(text);
         }

         result = this.applyPreFilter(text, start, control);
         if (this.validPattern != null) {
            // Validation is done on the text the field would show after the edit, not on the
            // fragment alone.
            String displayed = control.getTexteAffiche();
            // Capacity is the displayed length minus the replaced span plus the new fragment:
            // displayed "abc", length 1, result "XY" gives 3 - 1 + 2 = 4.
            StringBuffer buffer = new StringBuffer(displayed.length() - length + result.length());
            // Replaces length characters at start with the filtered fragment: "abc" with start 1,
            // length 1 and "XY" becomes "aXYc"; start and start plus length must lie within the
            // displayed text or substring throws.
            buffer.append(displayed.substring(0, start)).append(result).append(displayed.substring(start + length));
            // Truncation happens before matching, so characters beyond the cap are dropped from
            // the checked text: with cap 3, "aXYc" is tested as "aXY".
            if (this.maxLength > 0 && this.maxLength < buffer.length()) {
               buffer.setLength(this.maxLength);
            }

            // matches() requires the whole spliced text to fit the expression, not just a prefix
            // of it.
            if (!this.validPattern.matcher(buffer.toString()).matches()) {
               result = REJECTED_VALUE;
            }
         }
      }

      return result;
   }

   /**
    * Public so callers can run the post filter alone; rawText is set only when a post filter
    * exists, and without one the text is returned unchanged.
    */
   public String applyPostFilter(String text, int start, InputField control) {
      if (this.postFilter != null) {
         this.rawText = text;
         text = this.postFilter.filter(text, start, control);
      }

      return text;
   }

   /**
    * Each call rebuilds the configuration from scratch, so switching modes never leaves a filter,
    * cap or message from the previous mode behind.
    */
   public void setMode(int mode) {
      // Clamp before storing: -3 or 64 both become mode 0.
      if (mode < 0 || mode >= MODE_COUNT) {
         mode = 0;
      }

      this.mode = mode;
      // Everything is reset before the switch so each case only sets what it needs; fields a case
      // does not touch keep these neutral values.
      this.validPattern = null;
      this.preFilter = null;
      this.partialPattern = null;
      this.postFilter = null;
      this.errorMessage = "";
      this.maxLength = -1;
      switch(mode) {
      // Mode 0 and the default branch both end with no patterns or filters.
      case 0:
      default:
         this.mode = 0;
         break;
      case 1:
         this.preFilter = new CaseFilter(this);
         // Modes 1 to 3 reuse one filter object for both the pre and post phases.
         this.postFilter = this.preFilter;
         break;
      case 2:
         this.preFilter = this.createUpperCaseFilter();
         this.postFilter = this.preFilter;
         break;
      case 3:
         this.preFilter = this.createLowerCaseFilter();
         this.postFilter = this.preFilter;
         break;
      case 4:
         // Modes 4 and 7 share table entry 32; mode 7 adds upper-case filtering in both phases.
         this.validPattern = Pattern.compile(PATTERNS[32]);
         break;
      case 5:
         this.validPattern = Pattern.compile(PATTERNS[96]);
         break;
      case 6:
         // Modes 6 and 8 share entry 6 the same way, mode 8 adding upper-casing.
         this.validPattern = Pattern.compile(PATTERNS[6]);
         break;
      case 7:
         this.validPattern = Pattern.compile(PATTERNS[32]);
         this.preFilter = this.createUpperCaseFilter();
         this.postFilter = this.preFilter;
         break;
      case 8:
         this.validPattern = Pattern.compile(PATTERNS[6]);
         this.preFilter = this.createUpperCaseFilter();
         this.postFilter = this.preFilter;
         break;
      case 9:
         this.validPattern = Pattern.compile(PATTERNS[58]);
         break;
      case 10:
         this.validPattern = Pattern.compile(PATTERNS[18]);
         this.maxLength = 255;
         break;
      case 11:
         this.validPattern = Pattern.compile(PATTERNS[113]);
         // Modes 11 and 12 use the same expression and differ only in cap, 13 against 15, and in
         // message.
         this.maxLength = 13;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[45]);
         break;
      case 12:
         this.validPattern = Pattern.compile(PATTERNS[113]);
         this.maxLength = 15;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[93]);
         break;
      case 13:
         this.validPattern = Pattern.compile(PATTERNS[100]);
         break;
      case 14:
         this.validPattern = Pattern.compile(PATTERNS[100]);
         // Mode 14 upper-cases only in the pre phase, so applyPostFilter returns text unchanged
         // for it.
         this.preFilter = this.createUpperCaseFilter();
         break;
      case 15:
         this.validPattern = Pattern.compile(PATTERNS[95]);
         this.preFilter = new ValueFilter(this);
         break;
      case 16:
         this.validPattern = Pattern.compile(PATTERNS[85]);
         this.maxLength = 255;
         break;
      case 17:
         this.validPattern = Pattern.compile(PATTERNS[67]);
         this.maxLength = 255;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[78]);
         break;
      case 18:
         // Mode 18 sets no validPattern, so its edits are filtered but never rejected; its post
         // filter is a separate upper-case instance.
         this.preFilter = new Kind18ReplaceFilter(this);
         this.postFilter = this.createUpperCaseFilter();
         break;
      case 19:
         this.validPattern = Pattern.compile(PATTERNS[112]);
         break;
      case 20:
         this.validPattern = Pattern.compile(PATTERNS[112]);
         this.preFilter = this.createUpperCaseFilter();
         break;
      case 21:
         this.validPattern = Pattern.compile(PATTERNS[40]);
         // Mode 21 uses one filter before validation and a different one for the post phase, with
         // a cap of 14.
         this.preFilter = new AutoDecimalFormatter(this);
         this.postFilter = new GroupDigitsFormatter(this);
         this.maxLength = 14;
         break;
      case 22:
         this.validPattern = Pattern.compile(PATTERNS[105]);
         this.preFilter = new DecimalPointFormatter(this);
         this.partialPattern = Pattern.compile(PATTERNS[55]);
         this.maxLength = 15;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[106]);
         break;
      case 23:
         this.validPattern = Pattern.compile(PATTERNS[19]);
         this.partialPattern = Pattern.compile(PATTERNS[89]);
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[71]);
         this.maxLength = 39;
         break;
      case 24:
         this.validPattern = Pattern.compile(PATTERNS[92]);
         this.preFilter = new DigitTailFilter(this);
         this.partialPattern = Pattern.compile(PATTERNS[13]);
         this.postFilter = new ForwardReplaceFilter(this);
         this.maxLength = 9;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[87]);
         break;
      case 25:
         this.validPattern = Pattern.compile(PATTERNS[66]);
         this.preFilter = new DigitSuffixWideFilter(this);
         this.partialPattern = Pattern.compile(PATTERNS[26]);
         this.postFilter = new ThousandSpacingFilter(this);
         this.maxLength = 14;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[75]);
         break;
      case 26:
         this.validPattern = Pattern.compile(PATTERNS[21]);
         this.partialPattern = Pattern.compile(PATTERNS[23]);
         this.postFilter = new SuffixFilter(this);
         this.maxLength = 17;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[29]);
         break;
      case 27:
         // Mode 27 uses the single, undoubled built expressions; mode 63 below uses the doubled
         // ones with the same filter and message.
         this.validPattern = Pattern.compile(buildPattern(true, false));
         this.partialPattern = Pattern.compile(buildPattern(false, false));
         this.preFilter = this.createLowerCaseFilter();
         // Integer.MAX_VALUE keeps the cap check from ever truncating while still counting as a
         // positive cap.
         this.maxLength = Integer.MAX_VALUE;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[24]);
         break;
      case 28:
         this.validPattern = Pattern.compile(PATTERNS[77]);
         this.partialPattern = Pattern.compile(PATTERNS[53]);
         this.preFilter = this.createUpperCaseFilter();
         this.maxLength = Integer.MAX_VALUE;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[46]);
         break;
      case 29:
         this.validPattern = Pattern.compile(PATTERNS[98]);
         this.partialPattern = Pattern.compile(PATTERNS[65]);
         this.maxLength = 5;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[86]);
         break;
      case 30:
         this.validPattern = Pattern.compile(PATTERN_DEFAULT);
         this.partialPattern = Pattern.compile(PATTERNS[101]);
         this.preFilter = new PrefixFilter(this);
         this.postFilter = new SwapReplaceFilter(this);
         this.maxLength = 42;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[9]);
         break;
      case 31:
         this.validPattern = Pattern.compile(PATTERNS[51]);
         this.partialPattern = Pattern.compile(PATTERNS[70]);
         this.postFilter = new PairReplaceFilter(this);
         this.maxLength = 19;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[35]);
         break;
      case 32:
         this.validPattern = Pattern.compile(PATTERNS[8]);
         this.partialPattern = Pattern.compile(PATTERNS[73]);
         this.postFilter = new Kind32ReplaceFilter(this);
         this.maxLength = 17;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[5]);
         break;
      case 33:
         this.validPattern = Pattern.compile(PATTERNS[22]);
         this.partialPattern = Pattern.compile(PATTERNS[57]);
         this.preFilter = this.createUpperCaseFilter();
         this.postFilter = new Kind33ReplaceFilter(this);
         this.maxLength = 13;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[10]);
         break;
      case 34:
         this.validPattern = Pattern.compile(PATTERNS[1]);
         this.partialPattern = Pattern.compile(PATTERNS[103]);
         this.postFilter = new ReplaceDelimiterFilter(this);
         this.maxLength = 11;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[28]);
         break;
      case 35:
         this.validPattern = Pattern.compile(PATTERNS[44]);
         this.partialPattern = Pattern.compile(PATTERNS[36]);
         this.preFilter = new CharFilter(this);
         this.postFilter = new AlternateSwapFilter(this);
         this.maxLength = 11;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[39]);
         break;
      case 36:
         this.validPattern = Pattern.compile(PATTERNS[74]);
         this.partialPattern = Pattern.compile(PATTERNS[11]);
         this.maxLength = 10;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[4]);
         break;
      case 37:
         this.validPattern = Pattern.compile(PATTERNS[63]);
         this.partialPattern = Pattern.compile(PATTERNS[76]);
         this.postFilter = new Kind37ReplaceFilter(this);
         this.maxLength = 13;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[47]);
         break;
      case 38:
         this.validPattern = Pattern.compile(PATTERNS[0]);
         this.partialPattern = Pattern.compile(PATTERNS[20]);
         this.preFilter = this.createUpperCaseFilter();
         this.postFilter = new SymbolFilter(this);
         this.maxLength = 10;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[48]);
         break;
      case 39:
         this.validPattern = Pattern.compile(PATTERNS[117]);
         this.partialPattern = Pattern.compile(PATTERNS[109]);
         this.preFilter = this.createUpperCaseFilter();
         this.postFilter = new Kind39ReplaceFilter(this);
         this.maxLength = 7;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[31]);
         break;
      case 40:
         this.validPattern = Pattern.compile(PATTERNS[15]);
         this.partialPattern = Pattern.compile(PATTERNS[61]);
         this.preFilter = this.createUpperCaseFilter();
         this.postFilter = new Kind40ReplaceFilter(this);
         this.maxLength = 20;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[52]);
         break;
      case 41:
         // Mode 41 uses the same expressions and cap as mode 24 but no filters, and its own
         // message.
         this.validPattern = Pattern.compile(PATTERNS[92]);
         this.partialPattern = Pattern.compile(PATTERNS[13]);
         this.maxLength = 9;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[60]);
         break;
      case 42:
         this.validPattern = Pattern.compile(PATTERNS[79]);
         this.partialPattern = Pattern.compile(PATTERNS[16]);
         this.preFilter = this.createUpperCaseFilter();
         this.postFilter = new Kind42ReplaceFilter(this);
         this.maxLength = 11;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[88]);
         break;
      case 43:
         this.validPattern = Pattern.compile(PATTERNS[110]);
         this.partialPattern = Pattern.compile(PATTERNS[91]);
         this.maxLength = 11;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[115]);
         break;
      case 44:
         this.validPattern = Pattern.compile(PATTERNS[7]);
         this.partialPattern = Pattern.compile(PATTERNS[104]);
         this.preFilter = new ModElevenHyphenFormatter(this);
         this.maxLength = 13;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[94]);
         break;
      case 45:
         this.validPattern = Pattern.compile(PATTERNS[90]);
         this.partialPattern = Pattern.compile(PATTERNS[107]);
         this.preFilter = this.createUpperCaseFilter();
         this.maxLength = 6;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[30]);
         break;
      case 46:
         // Modes 46, 47, 48 and 59 are configured identically except for the error message key.
         this.validPattern = Pattern.compile(PATTERNS[64]);
         this.partialPattern = Pattern.compile(PATTERNS[54]);
         this.maxLength = 4;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[12]);
         break;
      case 47:
         this.validPattern = Pattern.compile(PATTERNS[64]);
         this.partialPattern = Pattern.compile(PATTERNS[54]);
         this.maxLength = 4;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[81]);
         break;
      case 48:
         this.validPattern = Pattern.compile(PATTERNS[64]);
         this.partialPattern = Pattern.compile(PATTERNS[54]);
         this.maxLength = 4;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[62]);
         break;
      case 49:
         this.validPattern = Pattern.compile(PATTERNS[116]);
         this.partialPattern = Pattern.compile(PATTERNS[37]);
         this.preFilter = this.createUpperCaseFilter();
         this.postFilter = new GroupSpacingFilter(this);
         this.maxLength = 7;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[59]);
         break;
      case 50:
         this.validPattern = Pattern.compile(PATTERNS[43]);
         this.partialPattern = Pattern.compile(PATTERNS[38]);
         this.preFilter = this.createUpperCaseFilter();
         this.postFilter = new ModTenHyphenFormatter(this);
         this.maxLength = 7;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[111]);
         break;
      case 51:
         // Modes 29, 51, 52 and 56 likewise share expressions and the cap of 5, differing only in
         // message.
         this.validPattern = Pattern.compile(PATTERNS[98]);
         this.partialPattern = Pattern.compile(PATTERNS[65]);
         this.maxLength = 5;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[102]);
         break;
      case 52:
         this.validPattern = Pattern.compile(PATTERNS[98]);
         this.partialPattern = Pattern.compile(PATTERNS[65]);
         this.maxLength = 5;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[42]);
         break;
      case 53:
         this.validPattern = Pattern.compile(PATTERNS[34]);
         this.partialPattern = Pattern.compile(PATTERNS[27]);
         this.preFilter = this.createUpperCaseFilter();
         this.postFilter = new Kind53ReplaceFilter(this);
         this.maxLength = 8;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[2]);
         break;
      case 54:
         this.validPattern = Pattern.compile(PATTERNS[97]);
         this.partialPattern = Pattern.compile(PATTERNS[41]);
         this.maxLength = 10;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[69]);
         break;
      case 55:
         this.validPattern = Pattern.compile(PATTERNS[17]);
         this.partialPattern = Pattern.compile(PATTERNS[49]);
         this.postFilter = new Kind55ReplaceFilter(this);
         this.maxLength = 9;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[84]);
         break;
      case 56:
         this.validPattern = Pattern.compile(PATTERNS[98]);
         this.partialPattern = Pattern.compile(PATTERNS[65]);
         this.maxLength = 5;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[14]);
         break;
      case 57:
         this.validPattern = Pattern.compile(PATTERNS[99]);
         this.partialPattern = Pattern.compile(PATTERNS[56]);
         this.preFilter = this.createUpperCaseFilter();
         this.postFilter = new ReverseReplaceFilter(this);
         this.maxLength = 38;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[33]);
         break;
      case 58:
         this.validPattern = Pattern.compile(PATTERNS[3]);
         this.partialPattern = Pattern.compile(PATTERNS[68]);
         this.maxLength = 6;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[82]);
         break;
      case 59:
         this.validPattern = Pattern.compile(PATTERNS[64]);
         this.partialPattern = Pattern.compile(PATTERNS[54]);
         this.maxLength = 4;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[50]);
         break;
      case 60:
         this.validPattern = Pattern.compile(PATTERNS[114]);
         this.preFilter = new DigitSuffixFilter(this);
         this.partialPattern = Pattern.compile(PATTERNS[25]);
         this.maxLength = 17;
         // Mode 60 shares its message key with mode 44.
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[94]);
         break;
      case 61:
         this.validPattern = Pattern.compile(PATTERNS[80]);
         this.partialPattern = Pattern.compile(PATTERNS[83]);
         this.preFilter = new Kind61ReplaceFilter(this);
         this.postFilter = new Kind61ReplaceTrimFilter(this);
         this.maxLength = 26;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[72]);
         break;
      case 62:
         this.validPattern = Pattern.compile(PATTERNS[108]);
         this.maxLength = Integer.MAX_VALUE;
         // Mode 62 shares its message key with mode 17 and has no partial expression.
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[78]);
         break;
      case 63:
         // Doubled full and partial expressions from buildPattern.
         this.validPattern = Pattern.compile(buildPattern(true, true));
         this.partialPattern = Pattern.compile(buildPattern(false, true));
         this.preFilter = this.createLowerCaseFilter();
         this.maxLength = Integer.MAX_VALUE;
         this.errorMessage = LocalizedMessages.getMessage(PATTERNS[24]);
      }

   }

   @Override
   public void setValue(String value) {
   }

   @Override
   public void clear() {
      this.validPattern = null;
      this.preFilter = null;
      this.partialPattern = null;
      this.postFilter = null;
      this.errorMessage = null;
      this.rawText = null;
   }

   @Override
   public final int getSelectionEnd() {
      return SELECTION_BOUNDS[1];
   }

   /**
    * Tests the whole text against the partial expression; modes without one, including mode 0 and
    * the state after clear, accept any text.
    */
   public boolean isPartialMatch(String text) {
      return this.partialPattern != null ? this.partialPattern.matcher(text).matches() : true;
   }

   @Override
   public boolean isEditable() {
      return true;
   }

   /**
    * Tests the whole text against the full expression without applying filters or the length cap;
    * a null expression accepts everything.
    */
   public boolean isValid(String text) {
      return this.validPattern != null ? this.validPattern.matcher(text).matches() : true;
   }

   public final int getMode() {
      return this.mode;
   }

   /**
    * Non-null only after a post-filter pass in which a post filter existed; holds the text before
    * that filter changed it.
    */
   public final String getRawText() {
      return this.rawText;
   }

   /**
    * Returns -1 for modes without a cap.
    */
   public final int getMaxLength() {
      return this.maxLength;
   }

   /**
    * Empty for modes that set no message after setMode, null after clear.
    */
   public final String getErrorMessage() {
      return this.errorMessage;
   }

   static {
      // The table is allocated before any entry is assigned, and the named constants are decoded
      // before the indexed entries.
      PATTERNS = new String[122];
      PATTERN_DEFAULT = decode(toChars(""));
      REJECTED_VALUE = decode(toChars(""));
      ALTERNATE_PATTERN = decode(toChars(""));
      SECONDARY_PATTERN = decode(toChars(""));
      AUXILIARY_PATTERN = decode(toChars(""));
      SPARE_PATTERN = decode(toChars(""));
      RESERVE_PATTERN = decode(toChars(""));
      BACKUP_PATTERN = decode(toChars(""));
      PATTERNS[0] = decode(toChars(""));
      PATTERNS[1] = decode(toChars(""));
      PATTERNS[2] = decode(toChars(""));
      PATTERNS[3] = decode(toChars(""));
      PATTERNS[4] = decode(toChars(""));
      PATTERNS[5] = decode(toChars(""));
      PATTERNS[6] = decode(toChars(""));
      PATTERNS[7] = decode(toChars(""));
      PATTERNS[8] = decode(toChars(""));
      PATTERNS[9] = decode(toChars(""));
      PATTERNS[10] = decode(toChars(""));
      PATTERNS[11] = decode(toChars(""));
      PATTERNS[12] = decode(toChars(""));
      PATTERNS[13] = decode(toChars(""));
      PATTERNS[14] = decode(toChars(""));
      PATTERNS[15] = decode(toChars(""));
      PATTERNS[16] = decode(toChars(""));
      PATTERNS[17] = decode(toChars(""));
      PATTERNS[18] = decode(toChars(""));
      PATTERNS[19] = decode(toChars(""));
      PATTERNS[20] = decode(toChars(""));
      PATTERNS[21] = decode(toChars(""));
      PATTERNS[22] = decode(toChars(""));
      PATTERNS[23] = decode(toChars(""));
      PATTERNS[24] = decode(toChars(""));
      PATTERNS[25] = decode(toChars(""));
      PATTERNS[26] = decode(toChars(""));
      PATTERNS[27] = decode(toChars(""));
      PATTERNS[28] = decode(toChars(""));
      PATTERNS[29] = decode(toChars(""));
      PATTERNS[30] = decode(toChars(""));
      PATTERNS[31] = decode(toChars(""));
      PATTERNS[32] = decode(toChars(""));
      PATTERNS[33] = decode(toChars(""));
      PATTERNS[34] = decode(toChars(""));
      PATTERNS[35] = decode(toChars(""));
      PATTERNS[36] = decode(toChars(""));
      PATTERNS[37] = decode(toChars(""));
      PATTERNS[38] = decode(toChars(""));
      PATTERNS[39] = decode(toChars(""));
      PATTERNS[40] = decode(toChars(""));
      PATTERNS[41] = decode(toChars(""));
      PATTERNS[42] = decode(toChars(""));
      PATTERNS[43] = decode(toChars(""));
      PATTERNS[44] = decode(toChars(""));
      PATTERNS[45] = decode(toChars(""));
      PATTERNS[46] = decode(toChars(""));
      PATTERNS[47] = decode(toChars(""));
      PATTERNS[48] = decode(toChars(""));
      PATTERNS[49] = decode(toChars(""));
      PATTERNS[50] = decode(toChars(""));
      PATTERNS[51] = decode(toChars(""));
      PATTERNS[52] = decode(toChars(""));
      PATTERNS[53] = decode(toChars(""));
      PATTERNS[54] = decode(toChars(""));
      PATTERNS[55] = decode(toChars(""));
      PATTERNS[56] = decode(toChars(""));
      PATTERNS[57] = decode(toChars(""));
      PATTERNS[58] = decode(toChars(""));
      PATTERNS[59] = decode(toChars(""));
      PATTERNS[60] = decode(toChars(""));
      PATTERNS[61] = decode(toChars(""));
      PATTERNS[62] = decode(toChars(""));
      PATTERNS[63] = decode(toChars(""));
      PATTERNS[64] = decode(toChars(""));
      PATTERNS[65] = decode(toChars(""));
      PATTERNS[66] = decode(toChars(""));
      PATTERNS[67] = decode(toChars(""));
      PATTERNS[68] = decode(toChars(""));
      PATTERNS[69] = decode(toChars(""));
      PATTERNS[70] = decode(toChars(""));
      PATTERNS[71] = decode(toChars(""));
      PATTERNS[72] = decode(toChars(""));
      PATTERNS[73] = decode(toChars(""));
      PATTERNS[74] = decode(toChars(""));
      PATTERNS[75] = decode(toChars(""));
      PATTERNS[76] = decode(toChars(""));
      PATTERNS[77] = decode(toChars(""));
      PATTERNS[78] = decode(toChars(""));
      PATTERNS[79] = decode(toChars(""));
      PATTERNS[80] = decode(toChars(""));
      PATTERNS[81] = decode(toChars(""));
      PATTERNS[82] = decode(toChars(""));
      PATTERNS[83] = decode(toChars(""));
      PATTERNS[84] = decode(toChars(""));
      PATTERNS[85] = decode(toChars(""));
      PATTERNS[86] = decode(toChars(""));
      PATTERNS[87] = decode(toChars(""));
      PATTERNS[88] = decode(toChars(""));
      PATTERNS[89] = decode(toChars(""));
      PATTERNS[90] = decode(toChars(""));
      PATTERNS[91] = decode(toChars(""));
      PATTERNS[92] = decode(toChars(""));
      PATTERNS[93] = decode(toChars(""));
      PATTERNS[94] = decode(toChars(""));
      PATTERNS[95] = decode(toChars(""));
      PATTERNS[96] = decode(toChars(""));
      PATTERNS[97] = decode(toChars(""));
      PATTERNS[98] = decode(toChars(""));
      PATTERNS[99] = decode(toChars(""));
      PATTERNS[100] = decode(toChars(""));
      PATTERNS[101] = decode(toChars(""));
      PATTERNS[102] = decode(toChars(""));
      PATTERNS[103] = decode(toChars(""));
      PATTERNS[104] = decode(toChars(""));
      PATTERNS[105] = decode(toChars(""));
      PATTERNS[106] = decode(toChars(""));
      PATTERNS[107] = decode(toChars(""));
      PATTERNS[108] = decode(toChars(""));
      PATTERNS[109] = decode(toChars(""));
      PATTERNS[110] = decode(toChars(""));
      PATTERNS[111] = decode(toChars(""));
      PATTERNS[112] = decode(toChars(""));
      PATTERNS[113] = decode(toChars(""));
      PATTERNS[114] = decode(toChars(""));
      PATTERNS[115] = decode(toChars(""));
      PATTERNS[116] = decode(toChars(""));
      PATTERNS[117] = decode(toChars(""));
      PATTERNS[118] = decode(toChars(""));
      PATTERNS[119] = decode(toChars(""));
      PATTERNS[120] = decode(toChars(""));
      PATTERNS[121] = decode(toChars(""));
      // Created last, so both shared bounds start at -1 until the first processInputWithFlags call
      // resets them again.
      SELECTION_BOUNDS = new int[]{-1, -1};
   }
}
