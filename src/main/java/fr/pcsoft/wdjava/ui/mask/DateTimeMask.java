/*
 * Drives a masked date and/or time entry field. It turns a display mask into a list of
 * per-character slot tokens, checks each typed key against the slot it lands on, and keeps the
 * field's internal value in one of several fixed storage layouts. setValue resolves the mask and
 * calls tokenize, which fills tokens and the simplified mask given to the MaskBuffer;
 * setFormatCode picks the storage layout and has to run first when time parts are wanted, because
 * tokenize reads hasTime. On each keystroke processInput sends the character through parseAt to a
 * per-token validator that returns the text to insert and moves the selection, then reparses date
 * and time from the buffer and writes renderOutput's result to the field. setTextFrom goes the
 * other way: it decodes a stored value by formatCode and rebuilds the display text and the buffer
 * through formatFrom, all of these paths sharing tokens, tokenBase, the buffer and the parsed date
 * and time.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.ui.champs.InputField;
import fr.pcsoft.wdjava.ui.champs.TextInputField;

import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * As an InputHandler, the field hands keystrokes to processInput and afterwards reads the caret
 * and selection back through getCaretPosition and getSelectionEnd.
 */
public class DateTimeMask implements InputHandler
{
   /**
    * Marks a slot of the buffer text that has not been filled yet; parseDate and parseTime treat a
    * chunk containing it as partly typed, and formatFrom writes it in place of time parts that
    * have no value.
    */
   public static final char PLACEHOLDER = '_';

   /**
    * Each of these four selectors is compared with setValue's argument: the date-only and
    * time-only ones load the project's date or time mask and set formatFixed, the date-time one
    * joins both masks, and the custom one switches to a RelativeDateFormatter with no mask buffer.
    */
   public static final String FORMAT_CUSTOM     = decodeChars( toCharBuffer("") );
   public static final String FORMAT_TIME_ONLY  = decodeChars( toCharBuffer("") );
   public static final String FORMAT_DATE_ONLY  = decodeChars( toCharBuffer("") );
   public static final String FORMAT_DATETIME   = decodeChars( toCharBuffer("") );
   /**
    * Shared string table, read only by index everywhere in the class; every entry goes through
    * decodeChars when the class loads, and the role of each index is given only by how the methods
    * below use it.
    */
   private static final String[] labels = {
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") ),
                  decodeChars( toCharBuffer("") )
           };

   private static final int BASE_YEAR = 1900;

   private static final int MAX_YEAR = 2089;

   /**
    * Storage layouts for the field's internal value: renderOutput writes them, setTextFrom reads
    * them, and codeToLabel and parseFormatCode map them to and from names. STORAGE_MASK_TEXT keeps
    * the masked buffer text as it is.
    */
   public static final int STORAGE_MASK_TEXT = 0;

   /**
    * The digit-only date layouts differ only in the order of the year, month and day, and in
    * whether the year keeps four digits or just the last two.
    */
   public static final int STORAGE_YYYYMMDD         = 1;
   public static final int STORAGE_YYMMDD         = 2;

   public static final int STORAGE_YYYY_MM_DD         = 3;
   public static final int STORAGE_DDMMYYYY         = 4;

   public static final int STORAGE_DDMMYY         = 5;
   public static final int STORAGE_MMDDYYYY         = 6;

   public static final int STORAGE_MMDDYY         = 7;
   /**
    * The two date-time layouts, codes 8 and 14, are the only codes for which setFormatCode sets
    * hasTime, so they are the only ones that let a date mask hold time slots.
    */
   public static final int STORAGE_YYYYMMDDHHMMSS         = 8;

   /**
    * Time-only layouts: hours and minutes, then seconds added, then hundredths added;
    * STORAGE_HH_MM_SS puts a colon between its parts.
    */
   public static final int STORAGE_HHMM         = 9;
   public static final int STORAGE_HHMMSS        = 10;

   public static final int STORAGE_HHMMSSCC        = 11;
   public static final int STORAGE_HH_MM_SS        = 12;

   public static final int STORAGE_DD_MM_YYYY        = 13;
   public static final int STORAGE_YYYYMMDDHHMMSSCCC        = 14;

   private static final int CODE_15       = 15;
   /**
    * The numeric order of the time token codes matters: addToken keeps the largest code seen in
    * lastTimeToken, and renderOutput zero-fills every part whose code is above it, so renumbering
    * changes which parts are filled. The meridiem code is never counted there.
    */
   private static final int TOKEN_MERIDIEM      = 16;

   private static final int TOKEN_MILLIS       = 17;

   /**
    * Date token codes run from 0 to 9 and time codes from 10 upward; addToken reads the date range
    * into lastDateToken and the time range into lastTimeToken.
    */
   private static final int TOKEN_SHORT_YEAR       = 1;

   private static final int TOKEN_MINUTE      = 12;

   private static final int TOKEN_YEAR       = 0;

   private static final int TOKEN_MONTH_PADDED       = 4;

   private static final int TOKEN_DAY_NAME       = 6;

   private static final int TOKEN_HUNDREDTHS      = 14;

   private static final int TOKEN_SHORT_DAY_NAME       = 7;

   private static final int TOKEN_MONTH       = 5;
   private static final int TOKEN_DAY_PADDED       = 8;
   /**
    * The month-name and day-name codes take no slots: addToken adds no list entries for them, so
    * typing, parseDate and parseTime never see them, and only formatFrom writes them out.
    */
   private static final int TOKEN_MONTH_NAME       = 2;

   private static final int TOKEN_SHORT_MONTH_NAME       = 3;

   private static final int TOKEN_SECOND      = 13;

   private static final int TOKEN_DAY       = 9;

   private static final int TOKEN_HOUR      = 11;

   private static final int TOKEN_HOUR_PADDED      = 10;
   
   /**
    * Mask actually used once setValue has resolved the selectors. hasMeridiemMarker,
    * isShortFormat, isLongFormat, parseDate, formatFrom and toString all read it.
    */
   private String formatMask = ""; 

   
   /**
    * Simplified mask that addToken builds up; at the end tokenize cuts it to the span between the
    * first and last token and hands it to buffer.setMask.
    */
   private StringBuffer outputBuffer = new StringBuffer(""); 

   /**
    * Chosen by the constructor: true puts the handler in date mode, where a null date means no
    * value, and false puts it in time mode.
    */
   private boolean hasDate = true; 
   /**
    * Set only by setFormatCode. tokenize, formatFrom, parseDate and renderOutput all read it to
    * decide whether time letters count as tokens inside a date mask.
    */
   private boolean hasTime = false;

   private final int baseOffset = 0;

   /**
    * Holds one entry per character slot of the simplified mask: a token n slots wide appears n
    * times in a row, and a literal character is a null entry. After tokenize, entry i matches
    * character i of the buffer text.
    */
   private ArrayList tokens;

   /**
    * List index that the first token had before tokenize trimmed the list. Token starts are still
    * stored untrimmed, so start minus tokenBase gives a token's offset in the buffer text.
    */
   private int tokenBase = -1;

   /**
    * Length of outputBuffer at the moment the first token was added; tokenize cuts the mask text
    * from here.
    */
   private int bufferBase = -1; 

   /**
    * Exclusive end index of the last token added; every token overwrites it, so literals after the
    * last token fall outside the trimmed slice.
    */
   private int tokenEnd = -1;

   private int bufferEnd = -1; 

   /**
    * Caret and selection end to apply after a keystroke. The validators set them to the next slot
    * or next token, and getCaretPosition and getSelectionEnd report them.
    */
   private int selectionStart = 0;
   private int selectionEnd = 0; 

   /**
    * Results of the last parse; null means the typed or stored text gave no usable value.
    */
   private WDDate date = null;
   private WDHeure time = null;
   /**
    * Storage layout of the internal value; the constructor gives a date or time default and
    * setFormatCode replaces it.
    */
   private int formatCode = STORAGE_YYYYMMDD;
   /**
    * Set by setValue through hasMeridiemMarker. When true, parseAt lets A and P through, hours
    * follow the 1–12 rules, and parsing converts hours to twelve-hour form.
    */
   private boolean twelveHour = false;
   /**
    * True when formatMask matches the long or short pattern. tokenize then turns month patterns
    * into zero-slot name tokens instead of two-digit slots, and formatFrom leaves month digits out
    * of the buffer text to match.
    */
   private boolean shortMask = false;

   private int lastDateToken = -1;

   /**
    * Largest time token code in the current mask, or -1 when it has none; renderOutput uses it to
    * tell which time parts the mask cannot supply.
    */
   private int lastTimeToken = -1;
   
   /**
    * Non-null only after setValue gets the custom selector. formatFrom then formats through it,
    * and renderOutput turns zero-filling off.
    */
   private RelativeDateFormatter relativeFormatter = null;
   
   /**
    * Set to true by the date-only and time-only selectors; no later setValue turns it back to
    * false.
    */
   private boolean formatFixed = false;

   /**
    * Field whose internal value is written through modifValeurInterne; setText also casts it to
    * TextInputField to read the display string.
    */
   private InputField view = null;
   
   /**
    * Editable text behind the mask. It is null after the custom selector or after clear, and every
    * typing path dereferences it.
    */
   private MaskBuffer buffer = null;

   /**
    * boolDate picks date or time mode and the matching default layout; hasTime stays false until
    * setFormatCode runs.
    */
   public DateTimeMask(InputField view, boolean boolDate)
   {
      tokens = new ArrayList();
      hasDate = boolDate;
      this.view = view;
      if( hasDate )
         formatCode = STORAGE_YYYYMMDD;
      else
         formatCode = STORAGE_HHMMSS;

      buffer = new MaskBuffer();
   }

   /**
    * Turns one typed character at a buffer slot into the text to insert. It returns empty to
    * reject the key and the label at index 59 when a separator only moved the selection.
    */
   private String parseAt( char c, int position )
   {
      // Positions outside the trimmed token list, such as typing past the end of the mask, are
      // rejected.
      if( position < 0 || position >= tokens.size() )
         return "";
      MaskToken token = (MaskToken)tokens.get( position );
      
      // A separator key inserts nothing; it only jumps the selection to the next token, so the
      // user can skip the rest of a field.
      if( c == '/' || c == ' ' || c == ':' )
      {
         advanceSelection( position, token );
         return labels[59];
      }
      
      // Non-digits are accepted only in twelve-hour mode, and then only A or P in either case;
      // formatAmPm is the only validator that uses them.
      if( !Character.isDigit( c ) )
      {
         if( !twelveHour )
         {
            return "";
         }else if( Character.toUpperCase( c ) == 'P' || Character.toUpperCase( c ) == 'A' )
         {
            // On est bon
         }else
         {
            return "";
         }
      }
      
      // A null entry is a literal slot of the mask, so nothing can be typed there.
      if( token == null )
      {
         return "";
      }
      
      String modified = "";
      // Converts the buffer position into an offset inside the token. Example: with tokenBase 2
      // and a month token starting at 5, typing at position 4 gives 2 + 4 - 5 = 1, the second
      // digit.
      int index = tokenBase + position - token.getStart();

      // Padded and unpadded forms share one validator each; name tokens and anything else fall to
      // the default and are rejected.
      switch( token.getType() )
      {
         case TOKEN_YEAR :
            modified = formatYear( c, token, position, index );
            break;
         case TOKEN_SHORT_YEAR :
            modified = formatShortYear( c, token, position, index );
            break;
         case TOKEN_MONTH_PADDED :
         case TOKEN_MONTH :
            modified = formatOneToTwelve( c, token, position, index );
            break;
         case TOKEN_DAY_PADDED :
         case TOKEN_DAY :
            modified = formatDay( c, token, position, index );
            break;
         case TOKEN_HOUR_PADDED :
         case TOKEN_HOUR :
            modified = formatHour( c, token, position, index );
            break;
         case TOKEN_MINUTE :
         case TOKEN_SECOND :
            modified = formatMinute( c, token, position, index );
            break;
         case TOKEN_HUNDREDTHS :
            modified = formatHundredths( c, token, position, index );
            break;
         case TOKEN_MERIDIEM :
            modified = formatAmPm( c, token, position, index );
            break;
         case TOKEN_MILLIS :
            modified = formatMillis( c, token, position, index );
            break;
         default :
            modified = "";
            break;
      }

      return modified;
   }
   
   /**
    * Applies one keystroke to the buffer. An empty chunk stands for a deletion, and anything else
    * is checked with parseAt; on success the date and time are reparsed and the field's internal
    * value rewritten. It returns the buffer text, or empty if any step throws.
    */
   @Override
   public String processInput( InputField compo, String newChunk, int oldLength, int currentLength, InputHandler instance )
   {
      try
      {
         // Deletion: the empty chunk goes to the buffer over the range oldLength to currentLength,
         // and the value is recomputed from what is left.
         if( newChunk.equals( "" ) )
         {
            buffer.insertText( oldLength, currentLength, newChunk );
            if( hasDate )
            {
               // Date mode parses the date, and the time too when the layout is a date-time one;
               // time mode parses only the time. Both read the same buffer text.
               date = parseDate( buffer.getText() );
               if( hasTime )
                  time = parseTime( buffer.getText() );
            }else
               time = parseTime( buffer.getText() );

            // Passing true lets renderOutput zero-fill time parts the mask lacks; instance is the
            // master that may supply another mask's last time token.
            view.modifValeurInterne( renderOutput(true,(DateTimeMask)instance) );
            // After a deletion the caret goes to the end of the filled text.
            selectionStart = buffer.getFilledLength();
            selectionEnd = buffer.getFilledLength();
         } else
         {
            // Defaults the selection to the typing point before parseAt runs, since some validator
            // paths return without moving it.
            selectionStart = oldLength;
            selectionEnd = oldLength;
   
            // Only the first character of the chunk is checked.
            String modified = parseAt( newChunk.charAt( 0 ), oldLength );
            // On a rejected key the buffer is left alone and the field's own selection is put
            // back.
            if( modified.equals( "" ) )
            {
               selectionStart = compo.getDebutSelection();
               selectionEnd = compo.getFinSelection();
            }else if( !modified.equals( labels[59] ) )
            {
               // Accepted text may be longer than one character, for example a year prefix or a
               // padded digit, and is written at the typing point.
               buffer.insertText( oldLength, currentLength, modified );

               if( hasDate )
               {
                  date = parseDate( buffer.getText() );
                  if( hasTime )
                     time = parseTime( buffer.getText() );
               }else
                  time = parseTime( buffer.getText() );
               view.modifValeurInterne( renderOutput(true,(DateTimeMask)instance) );
            }
         }
      } catch( Exception e )
      {
         return "";
      }

      // The buffer text is returned whether the key was accepted or not, so the field always shows
      // the masked text.
      return buffer.getText();
   }

   @Override
   public String processInputWithFlags( InputField compo, String text, int start, int end, boolean append, boolean overwrite, InputHandler instance )
   {
      // Returns null and changes neither the buffer nor the selection.
      return null;
   }

   /**
    * Moves the selection onto the next token after the one being typed. Because a token fills
    * several list entries in a row, the scan compares identity and skips both the current token's
    * entries and null literal slots.
    */
   private void advanceSelection( int position, MaskToken token )
   {
      int i = position;
      while( i < tokens.size() )
      {
         MaskToken nextToken = (MaskToken)tokens.get( i );
         if( nextToken != null )
         {
            if( nextToken != token )
            {
               // Selects the whole next token. Example: with trimmed entries [day, day, null,
               // month, month], scanning from 1 with the day token stops at 3 and selects 3 to 5.
               selectionStart = i;
               selectionEnd = i + nextToken.getLength();
               break;
            }
         }
         i++;
      }
      // When no other token follows, the caret goes to position plus the current token's length,
      // just past the text being typed.
      if( i == tokens.size() )
      {
         selectionStart = position + token.getLength();
         selectionEnd = position + token.getLength();
      }
   }

   /**
    * Adds one mask element to tokens and outputBuffer. A literal gets one null entry and its
    * character; a slot token gets one entry per slot, records its untrimmed start, and widens the
    * tokenBase to tokenEnd span that tokenize keeps.
    */
   private void addToken( MaskToken token, char c )
   {
      if( token != null )
      {
         // Keeps the largest date and time codes seen so far. Name tokens count toward
         // lastDateToken even though they add no slots, and the meridiem token counts toward
         // neither.
         switch( token.getType() )
         {
            case TOKEN_YEAR :
            case TOKEN_SHORT_YEAR :
            case TOKEN_MONTH_NAME :
            case TOKEN_SHORT_MONTH_NAME :
            case TOKEN_MONTH_PADDED :
            case TOKEN_MONTH :
            case TOKEN_DAY_NAME :
            case TOKEN_SHORT_DAY_NAME :
            case TOKEN_DAY_PADDED :
            case TOKEN_DAY :
               lastDateToken = Math.max( lastDateToken, token.getType() );
               break;
            case TOKEN_HOUR_PADDED :
            case TOKEN_HOUR :
            case TOKEN_MINUTE :
            case TOKEN_SECOND :
            case TOKEN_HUNDREDTHS :
            case TOKEN_MILLIS :
               lastTimeToken = Math.max( lastTimeToken, token.getType() );
               break;
            default :
               break;
         }
      }
      if( token == null )
      {
         tokens.add( null );
         // Characters that isMaskChar flags take a separate append path so the buffer does not
         // read them as mask commands.
         if( isMaskChar( c ) )
            outputBuffer.append( "" ).append( c );
         else
            outputBuffer.append( c );
      } else
      {
         switch( token.getType() )
         {
            case TOKEN_YEAR :
               // The first slot token fixes where tokenize's trimmed slice begins; later tokens
               // leave it alone.
               if( tokenBase == -1 )
               {
                  tokenBase = tokens.size();
                  bufferBase = outputBuffer.length();
               }
               // End values are computed before the entries are added. Example: a year token added
               // when the list holds 3 entries gets start 3 and sets tokenEnd to 7.
               tokenEnd = tokens.size() + token.getLength();
               bufferEnd = outputBuffer.length() + token.getLength();
               token.setStart( tokens.size() );
               // Four entries, one per year digit, all pointing at the same token object so that
               // advanceSelection can tell when the year ends.
               tokens.add( token );
               tokens.add( token );
               tokens.add( token );
               tokens.add( token );
               outputBuffer.append( labels[30] );
               break;
            // Fixed-width numeric tokens add one entry per slot of their length: two for most of
            // them, three for milliseconds.
            case TOKEN_SHORT_YEAR :
            case TOKEN_MONTH_PADDED :
            case TOKEN_DAY_PADDED :
            case TOKEN_HOUR_PADDED :
            case TOKEN_MINUTE :
            case TOKEN_SECOND :
            case TOKEN_HUNDREDTHS :
            case TOKEN_MILLIS :
               if( tokenBase == -1 )
               {
                  tokenBase = tokens.size();
                  bufferBase = outputBuffer.length();
               }
               tokenEnd = tokens.size() + token.getLength();
               bufferEnd = outputBuffer.length() + token.getLength();
               token.setStart( tokens.size() );
               for( int i = 0; i < token.getLength(); i++ )
               {
                  tokens.add( token );
                  outputBuffer.append( "" );
               }
               break;
            // Unpadded month, day and hour still take two slots in the buffer; only formatFrom's
            // display drops the leading zero.
            case TOKEN_MONTH :
            case TOKEN_DAY :
            case TOKEN_HOUR :
               if( tokenBase == -1 )
               {
                  tokenBase = tokens.size();
                  bufferBase = outputBuffer.length();
               }
               tokenEnd = tokens.size() + token.getLength();
               bufferEnd = outputBuffer.length() + token.getLength();
               token.setStart( tokens.size() );
               tokens.add( token );
               tokens.add( token );
               outputBuffer.append( labels[32] );
               break;
            // The meridiem takes two slots, which formatAmPm fills in one keystroke by returning
            // the whole marker.
            case TOKEN_MERIDIEM :
               if( tokenBase == -1 )
               {
                  tokenBase = tokens.size();
                  bufferBase = outputBuffer.length();
               }
               tokenEnd = tokens.size() + token.getLength();
               bufferEnd = outputBuffer.length() + token.getLength();
               token.setStart( tokens.size() );
               tokens.add( token );
               tokens.add( token );
               outputBuffer.append( labels[31] );
               break;
            default :
               break;
         }
      }
   }

   // characters that have a meaning in the output mask
   private boolean isMaskChar( char c )
   {
      // Returns true for exactly eight characters: '#', apostrophe, '*', '?', 'A', 'H', 'L' and
      // 'U'.
      switch( c )
      {
         case '#' :
         case '\'' :
         case '*' :
         case '?' :
         case 'A' :
         case 'H' :
         case 'L' :
         case 'U' :
            return true;
         default :
            return false;
      }
   }

   /**
    * Builds the internal value in the layout chosen by formatCode from the parsed date and time.
    * When currentChild is true, time parts after the mask's last time token are written as fixed
    * fillers instead of being read from time.
    */
   private String renderOutput( boolean currentChild, DateTimeMask master )
   {
      StringBuffer modified = null;

      // Zero-filling normally follows this handler's own mask; a different master with no relative
      // formatter supplies its last time token instead.
      int lastTime = lastTimeToken;

      // A relative formatter on the master or on this handler turns zero-filling off, so every
      // part comes from time.
      if( master != null && master != this )
      {
         if( master.relativeFormatter != null )
            currentChild = false;
         else
            lastTime = master.lastTimeToken;
      } else if( relativeFormatter != null )
      {
         currentChild = false;
      }

      modified = new StringBuffer("");

      // A missing main value gives an empty internal value: the date in date mode, the time in
      // time mode.
      if( hasDate && date == null )
         return "";
      else if( !hasDate && time == null )
         return "";

      // Converts the hour to 24-hour text. With the marker that formatAmPm gives for 'P', an hour
      // below 12 gets 12 added, e.g. 3 becomes 15; with the 'A' marker, 12 becomes the label at
      // index 4. Parse failures keep the raw hour text.
      String strHour = "";
      if( time != null )
      {
         strHour = time.getHour();
         try
         {
            if( time.getMeridiem().equals( labels[0] ) )
            {
               int theHour = Integer.parseInt( time.getHour() );
               if( theHour < 12 )
               {
                  theHour += 12;
                  strHour = "" + theHour;
               }
            }else if( time.getMeridiem().equals( labels[2] ) )
            {
               if( Integer.parseInt( time.getHour() ) == 12 )
                  strHour = labels[4];
            }
         }catch( Exception ignore )
         {}
      }
      
      switch( formatCode )
      {
         // Mask-text storage copies the buffer text unchanged.
         case STORAGE_MASK_TEXT :
            modified.append( buffer.getText() );
            break;

         case STORAGE_YYYYMMDD :
            modified.append( date.lireAnneeTexte() ).append( date.lireMoisDeuxChiffres() ).append( date.lireJourDeuxChiffres() );
            break;

         case STORAGE_YYMMDD :
            // Keeps characters 2 and 3 of the year text, so 2024 is stored as 24.
            modified.append( date.lireAnneeTexte().substring( 2, 4 ) ).append( date.lireMoisDeuxChiffres() ).append( date.lireJourDeuxChiffres() );
            break;

         case STORAGE_YYYY_MM_DD :
            modified.append( date.lireAnneeTexte() ).append( '-' ).append( date.lireMoisDeuxChiffres() ).append( '-' ).append( date.lireJourDeuxChiffres() );
            break;

         case STORAGE_DDMMYYYY :
            modified.append( date.lireJourDeuxChiffres() ).append( date.lireMoisDeuxChiffres() ).append( date.lireAnneeTexte() );
            break;

         case STORAGE_DDMMYY :
            modified.append( date.lireJourDeuxChiffres() ).append( date.lireMoisDeuxChiffres() ).append( date.lireAnneeTexte().substring( 2, 4 ) );
            break;

         case STORAGE_MMDDYYYY :
            modified.append( date.lireMoisDeuxChiffres() ).append( date.lireJourDeuxChiffres() ).append( date.lireAnneeTexte() );
            break;

         case STORAGE_MMDDYY :
            modified.append( date.lireMoisDeuxChiffres() ).append( date.lireJourDeuxChiffres() ).append( date.lireAnneeTexte().substring( 2, 4 ) );
            break;

         case STORAGE_YYYYMMDDHHMMSS :
         case STORAGE_YYYYMMDDHHMMSSCCC :
            modified.append( date.lireAnneeTexte() ).append( date.lireMoisDeuxChiffres() ).append( date.lireJourDeuxChiffres() );
            // A date-time layout with no time stores the date followed by the label at index 1 and
            // stops there.
            if( time == null )
            {
               modified.append( labels[1] );
               break;
            }
            modified.append( strHour );
            // Example: with a mask whose last time token is the hour (code 11), minutes and
            // seconds both fall below their codes and are written as the filler, whatever time
            // holds.
            if( lastTime < TOKEN_MINUTE && currentChild )
               modified.append( labels[4] );
            else
               modified.append( time.lireMinutesTexte() );

            if( lastTime < TOKEN_SECOND && currentChild )
               modified.append( labels[4] );
            else
               modified.append( time.lireSecondesTexte() );

            // Only the millisecond variant adds a third time part, with its own filler from index
            // 3.
            if( formatCode == STORAGE_YYYYMMDDHHMMSSCCC )
            {
               if( lastTime < TOKEN_MILLIS && currentChild )
                  modified.append( labels[3] );
               else
                  modified.append( time.lireMillisecondesTexte() );
            }
            break;

         case STORAGE_HHMM :
            modified.append( strHour );
            if( lastTime < TOKEN_MINUTE && currentChild )
               modified.append( labels[4] );
            else
               modified.append( time.lireMinutesTexte() );
            break;

         case STORAGE_HHMMSS :
            modified.append( strHour );
            if( lastTime < TOKEN_MINUTE && currentChild )
               modified.append( labels[4] );
            else
               modified.append( time.lireMinutesTexte() );

            if( lastTime < TOKEN_SECOND && currentChild )
               modified.append( labels[4] );
            else
               modified.append( time.lireSecondesTexte() );
            break;

         case STORAGE_HHMMSSCC :
            modified.append( strHour );
            if( lastTime < TOKEN_MINUTE && currentChild )
               modified.append( labels[4] );
            else
               modified.append( time.lireMinutesTexte() );

            if( lastTime < TOKEN_SECOND && currentChild )
               modified.append( labels[4] );
            else
               modified.append( time.lireSecondesTexte() );

            if( lastTime < TOKEN_HUNDREDTHS && currentChild )
               modified.append( labels[4] );
            else
               modified.append( time.lireMillisecondesTexte().substring( 0, 2 ) );
            break;

         case STORAGE_HH_MM_SS :
            // Colon-separated time: hour, minutes and seconds with the same zero-fill rules as the
            // plain variants.
            modified.append( strHour ).append( ':' );
            if( lastTime < TOKEN_MINUTE && currentChild )
               modified.append( labels[4] );
            else
               modified.append( time.lireMinutesTexte() );
            modified.append( ':' );
            if( lastTime < TOKEN_SECOND && currentChild )
               modified.append( labels[4] );
            else
               modified.append( time.lireSecondesTexte() );
            break;

         case STORAGE_DD_MM_YYYY :
            modified.append( date.lireJourDeuxChiffres() ).append( '-' ).append( date.lireMoisDeuxChiffres() ).append( '-' ).append( date.lireAnneeTexte() );
            break;

         default :
            break;
      }
      return modified.toString();
   }

   /**
    * Joins the date text and then the time text, each only if present and wanted in this mode, and
    * lets the formatter build the display string from them.
    */
   private final String formatWith( RelativeDateFormatter formatter )
   {
      StringBuffer dateBuffer = new StringBuffer( "" );
      if( hasDate && date != null )
         dateBuffer.append( date.getString() );
      if( hasTime && time != null )
         dateBuffer.append( time.getString() );
      return formatter.formatDateRange( dateBuffer.toString() );
   }

   /**
    * Maps a storage code to its name from the label table; MASK_TEXT gives an empty name, and any
    * unknown code gets the name used for YYYYMMDD.
    */
   public static String codeToLabel( int code )
   {
      String localMask;
      switch( code )
      {
         case STORAGE_YYYYMMDD :
            localMask = labels[54];
            break;
         case STORAGE_YYMMDD :
            localMask = labels[44];
            break;
         case STORAGE_YYYY_MM_DD :
            localMask = labels[51];
            break;
         case STORAGE_DDMMYYYY :
            localMask = labels[47];
            break;
         case STORAGE_DDMMYY :
            localMask = labels[56];
            break;
         case STORAGE_MMDDYYYY :
            localMask = labels[50];
            break;
         case STORAGE_MMDDYY :
            localMask = labels[48];
            break;
         case STORAGE_YYYYMMDDHHMMSS :
            localMask = labels[52];
            break;
         case STORAGE_DD_MM_YYYY :
            localMask = labels[49];
            break;
         case STORAGE_HHMM :
            localMask = labels[53];
            break;
         case STORAGE_HHMMSS :
            localMask = labels[55];
            break;
         case STORAGE_HHMMSSCC :
            localMask = labels[46];
            break;
         case STORAGE_MASK_TEXT :
            localMask = "";
            break;
         case STORAGE_YYYYMMDDHHMMSSCCC :
            localMask = labels[45];
            break;
         case STORAGE_HH_MM_SS :
            localMask = labels[43];
            break;
         default :
            localMask = labels[54];
            break;
      }
      return localMask;
   }

   /**
    * Checks a key typed into a day token. A first digit of 0–3 waits for a second, and any other
    * first digit finishes the day on its own; a second digit must make a day from 1 to 31 with the
    * first.
    */
   public String formatDay( char c, MaskToken token, int position, int index )
   {
      String modified = "";
      try
      {
         if( index == 0 )
         {
            // Digits that can start a two-digit day move the caret to the second slot; 4 to 9 are
            // taken as a complete day and the caret jumps to the next token.
            if( c == '1' || c == '2' || c == '3' || c=='0')
            {
               selectionStart = position + 1;
               selectionEnd = position + 2;
               modified = c + "";
            }else
            {
               advanceSelection( position, token );
               modified = c + "";
            }
         }else
         {
            // On r?cup?re le bon caract?re au bon index
            char prec = buffer.getText().charAt( token.getStart() - tokenBase );
            // If the first slot is still empty, the second digit is rejected.
            if( prec == PLACEHOLDER )
            {
               modified = "";
            }else
            {
               // Example: 3 then 1 gives 31 and is accepted; 3 then 2 gives 32 and 0 then 0 gives
               // 0, and both are rejected.
               int int2Add = Integer.parseInt( prec + "" + c );
               if( int2Add > 0 && int2Add <= 31 )
               {
                  advanceSelection( position, token );
                  modified = c + "";
               }else
               {
                  modified = "";
               }
            }
         }
      }catch( Exception e )
      {
         // Any failure, such as a non-digit left in the first slot, rejects the key.
         modified = "";
      }
      return modified;
   }

   /**
    * Same scheme as formatDay with a limit of 12, used for months and unpadded twelve-hour hours:
    * 0 or 1 waits for a second digit, and 2–9 is a complete value.
    */
   public String formatOneToTwelve( char c, MaskToken token, int position, int index )
   {
      String modified = "";
      try
      {
         if( index == 0 )
         {
            if( c == '1' || c == '0' )
            {
               selectionStart = position + 1;
               selectionEnd = position + 2;
               modified = c + "";
            }else
            {
               advanceSelection( position, token );
               modified = c + "";
            }
         }else
         {
            // On r?cup?re le bon caract?re au bon index
            char prec = buffer.getText().charAt( token.getStart() - tokenBase );
            // With the first slot empty, the caret stays on the typing position and the key is
            // rejected.
            if( prec == PLACEHOLDER )
            {
               selectionStart = position;
               selectionEnd = position;
            }else
            {
               int int2Add = Integer.parseInt( prec + "" + c );
               // Example: 1 then 2 gives 12 and is accepted; 1 then 3 gives 13 and is rejected,
               // and so is 0 then 0.
               if( int2Add > 0 && int2Add <= 12 )
               {
                  advanceSelection( position, token );
                  modified = c + "";
               }else
               {
                  modified = "";
               }
            }
         }
      }catch( Exception e )
      {
         selectionStart = position;
         selectionEnd = position;
         modified = "";
      }
      return modified;
   }

   public String formatShortYear( char c, MaskToken token, int position, int index )
   {
      // Each of these four validators is formatRange with its own floor and ceiling from the
      // table; short years and hundredths share the same bounds.
      return formatRange( c, token, position, index, labels[4], labels[57] );
   }

   public String formatMillis( char c, MaskToken token, int position, int index )
   {
      return formatRange( c, token, position, index, labels[3], labels[29] );
   }

   public String formatMinute( char c, MaskToken token, int position, int index )
   {
      return formatRange( c, token, position, index, labels[4], labels[75] );
   }

   public String formatHundredths( char c, MaskToken token, int position, int index )
   {
      return formatRange( c, token, position, index, labels[4], labels[57] );
   }

   /**
    * Checks a digit for a fixed-width numeric token against a floor and a ceiling given as digit
    * strings at least as long as the token. The first slot is compared digit by digit; later slots
    * check the whole typed number against the ceiling as an integer.
    */
   public String formatRange( char c, MaskToken token, int position, int index, String floor, String ceiling )
   {
      String modified = "";
      try
      {
         final int size = token.getLength();

         // A floor or ceiling shorter than the offset makes charAt throw, and the catch below
         // turns that into a rejected key.
         char from = floor.charAt( index );
         char to = ceiling.charAt( index );

         if( index == 0 )
         {
            // A first digit within the per-digit bounds is kept, and the caret goes to the next
            // slot.
            if( c >= from && c <= to )
            {
               selectionStart = position + 1;
               selectionEnd = position + 2;
               modified = c + "";
            }else if( size == 1 )
            {
               modified = "";
            }else
            {
               // Otherwise the key is padded: the floor's first digit goes in front and the typed
               // digit becomes the second. Example: if the ceiling's first digit is below 7,
               // typing 7 returns floor digit plus 7. The caret then skips two slots for wider
               // tokens, or moves to the next token.
               if( size > 2 )
               {
                  selectionStart = position + 2;
                  selectionEnd = position + 3;
               }else
                  advanceSelection( position, token );
               modified = floor.charAt( 0 ) + "" + c;
            }
         }else
         {
            // Rebuilds the number from the digits already typed in this token plus the new key,
            // using the token start position minus index.
            String value = buffer.getText().substring( position - index, position ) + c;

            int number = Integer.parseInt( fr.pcsoft.wdjava.core.charset.StringUtils.pad( value, size, "" ) );

            int maxNumber = Integer.parseInt( ceiling );
            // The whole number is compared with the complete ceiling, not digit by digit, so a
            // later digit can push an otherwise valid prefix over the limit.
            if( number > maxNumber )
               modified = "";
            else
            {
               // If slots remain in the token the caret moves one slot; on the last slot it jumps
               // to the next token.
               if( index + 1 < size )
               {
                  selectionStart = position + 1;
                  selectionEnd = position + 2;
               }else
                  advanceSelection( position, token );
               modified = c + "";
            }
         }
      }catch( Exception x )
      {
         // Any parse failure, such as a non-digit in the earlier slots, rejects the key.
         modified = "";
      }
      return modified;
   }

   /**
    * Picks the hour rule: in twelve-hour mode an unpadded hour uses the 1–12 checks and a padded
    * one uses the range at indices 33 to 36; in 24-hour mode the range runs from index 4 to 35.
    */
   public String formatHour( char c, MaskToken token, int position, int index )
   {
      if( twelveHour )
      {
         if( token.getType() == TOKEN_HOUR )
            return formatOneToTwelve( c, token, position, index );
         else
            return formatRange( c, token, position, index, labels[33], labels[36] );

      }
      return formatRange( c, token, position, index, labels[4], labels[35] );
   }

   /**
    * Fills the meridiem token from its first slot only: A gives the marker at index 2 and P the
    * one at index 0, in either case, and the caret moves to the next token. Any other key, or a
    * key in the second slot, is rejected.
    */
   public String formatAmPm( char c, MaskToken token, int position, int index )
   {
      if( index == 0 )
      {
         if( Character.toUpperCase( c ) == 'A' )
         {
            advanceSelection( position, token );
            return labels[2];
         }else if( Character.toUpperCase( c ) == 'P' )
         {
            advanceSelection( position, token );
            return labels[0];
         }
      }
      return "";
   }

   /**
    * Checks a key for a four-digit year. On the first slot, some digits expand into a prefixed
    * year so a short entry fills the token; otherwise the key is taken as is.
    */
   public String formatYear( char c, MaskToken token, int position, int index )
   {
      String modified = "";
      if( index == 0 )
      {
         switch( c )
         {
            // Typing 0 first returns the prefix at index 34 followed by 0 and puts the caret on
            // the fourth slot.
            case '0' :
               selectionStart = position + 3;
               selectionEnd = position + 4;
               modified = labels[34] + "" + c;
               break;

            // 1 or 2 is read as the first digit of a full year, and the caret goes to the second
            // slot.
            case '1' :
            case '2' :
               selectionStart = position + 1;
               selectionEnd = position + 2;
               modified = c + "";
               break;

            // 3 to 9 return the prefix at index 76 followed by the digit, and the caret goes to
            // the fourth slot.
            case '5' :
            case '6' :
            case '7' :
            case '8' :
            case '9' :
            case '3' :
            case '4' :
               selectionStart = position + 3;
               selectionEnd = position + 4;
               modified = labels[76] + "" + c;
               break;
         }
      }
      // Later slots, and first-slot keys that matched no case, insert the key; the caret moves one
      // slot until the fourth, then on to the next token.
      if( modified.equals( "" ) )
      {
         if( index < 3 )
         {
            selectionStart = position + 1;
            selectionEnd = position + 2;
         }else
            advanceSelection( position, token );
         modified = c + "";
      }
      return modified;
   }

   @Override
   public void setValue( String format )
   {
      if( !outputBuffer.equals( "" ) )
      {
         outputBuffer = new StringBuffer();
         tokens.clear();
      }
      // These markers are reset so that tokenize finds the first and last token of the new mask
      // from scratch.
      lastDateToken = -1;
      lastTimeToken = -1;
      tokenBase = -1;
      bufferBase = -1;
      tokenEnd = -1;
      bufferEnd = -1;

      // The sentinel at index 58 takes the project masks that fit the mode: date plus space plus
      // time when hasTime, otherwise the date mask or the time mask alone.
      if( format.equals( labels[58] ) )
      {

         if( hasTime )
            format = WDProjet.getInstance().getFormatMasqueDate() + " " + WDProjet.getInstance().getFormatMasqueHeure();
         else if( hasDate )
            format = WDProjet.getInstance().getFormatMasqueDate();
         else
            format = WDProjet.getInstance().getFormatMasqueHeure();
      } else if( format.equals( FORMAT_DATE_ONLY ) )
      {
         format = WDProjet.getInstance().getFormatMasqueDate();
         formatFixed = true;
      } else if( format.equals( FORMAT_TIME_ONLY ) )
      {
         format = WDProjet.getInstance().getFormatMasqueHeure();
         formatFixed = true;
      } else if( format.equals( FORMAT_DATETIME ) )
      {
         // In the joined mask, the time part's pattern at index 25 is swapped for the one at index
         // 6, because tokenize, in date mode, reads the first as a two-digit month before it ever
         // checks for minutes.
         format = WDProjet.getInstance().getFormatMasqueDate() + " "
         + fr.pcsoft.wdjava.core.charset.StringUtils.replace( WDProjet.getInstance().getFormatMasqueHeure(),
               labels[25], labels[6] );
      } else if (format.equals(FORMAT_CUSTOM))
      {
    	  // The custom selector drops the buffer and returns before tokenizing, so formatMask and
    	  // the token list are left as they were and formatting goes through the relative
    	  // formatter.
    	  buffer = null;
    	  relativeFormatter = new RelativeDateFormatter();
    	  return;
      }
      formatMask = format;
      
      // Must run before tokenize, whose month branches choose name tokens or digit slots according
      // to this flag.
      shortMask = isLongFormat() || isShortFormat();
      String maskSimplified = tokenize( format );
      // The buffer receives only the trimmed mask, from the first token to the last, so buffer
      // positions line up with the trimmed tokens list.
      buffer.setMask( maskSimplified );

      twelveHour = hasMeridiemMarker();
   }

   /**
    * Scans the format one character at a time and turns letter patterns into tokens through
    * addToken. Each test checks whether a pattern starts at the current index, longest first; a
    * match moves the iterator by the pattern length minus one, because next() runs at the end of
    * every pass.
    */
   private String tokenize( String format )
   {
      StringCharacterIterator iter = new StringCharacterIterator( format );
      char c = iter.first();
      while( iter.getIndex() < iter.getEndIndex() )
      {
         switch( c )
         {
            // In date mode, year patterns come before the meridiem, and the meridiem counts only
            // when hasTime; in time mode only the meridiem pattern is looked for.
            case 'A' :
               if( hasDate )
               {
                  if( format.indexOf( labels[10], iter.getIndex() ) == iter.getIndex() )
                  {
                     addToken( new MaskToken( this, "", 0, TOKEN_YEAR, 4 ), c );
                     // Example: a four-letter year pattern at index 0 sets the index to 3, and the
                     // closing next() moves on to 4.
                     iter.setIndex( iter.getIndex() + 3 );
                  } else if( format.indexOf( labels[22], iter.getIndex() ) == iter.getIndex() )
                  {
                     addToken( new MaskToken( this, "", 0, TOKEN_SHORT_YEAR, 2 ), c );
                     iter.setIndex( iter.getIndex() + 1 );
                  } else if( hasTime && format.indexOf( labels[2], iter.getIndex() ) == iter.getIndex() )
                  {
                     addToken( new MaskToken( this, "", 0, TOKEN_MERIDIEM, 2 ), c );
                     iter.setIndex( iter.getIndex() + 1 );
                  } else
                     addToken( null, 'A' );
               } else if( format.indexOf( labels[2], iter.getIndex() ) == iter.getIndex() )
               {
                  addToken( new MaskToken( this, "", 0, TOKEN_MERIDIEM, 2 ), c );
                  iter.setIndex( iter.getIndex() + 1 );
               } else
                  addToken( null, 'A' );
               break;
            // In a date-only mask C is a literal. Otherwise the three-letter pattern gives a
            // three-slot millisecond token and the two-letter one a hundredths token.
            case 'C' :
               if( hasDate && !hasTime )
                  addToken( null, c );
               else if( format.indexOf( labels[13], iter.getIndex() ) == iter.getIndex() )
               {
                  addToken( new MaskToken( this, "", 0, TOKEN_MILLIS, 3 ), c );
                  iter.setIndex( iter.getIndex() + 2 );
               } else if( format.indexOf( labels[7], iter.getIndex() ) == iter.getIndex() )
               {
                  addToken( new MaskToken( this, "", 0, TOKEN_HUNDREDTHS, 2 ), c );
                  iter.setIndex( iter.getIndex() + 1 );
               } else
                  addToken( null, c );
               break;
            case 'D' :
            case 'd' :
               if( hasDate )
               {
                  // Three-letter and two-letter patterns give zero-slot day-name tokens, the
                  // doubled letter a padded day, and the last branch an unpadded day.
                  if( format.indexOf( labels[8], iter.getIndex() ) == iter.getIndex()
                        || format.indexOf( labels[9], iter.getIndex() ) == iter.getIndex()
                        || format.indexOf( labels[40], iter.getIndex() ) == iter.getIndex() )
                  {
                     addToken( new MaskToken( this, "", 0, TOKEN_DAY_NAME, 0 ), c );
                     iter.setIndex( iter.getIndex() + 3 );
                  } else if( format.indexOf( labels[27], iter.getIndex() ) == iter.getIndex()
                        || format.indexOf( labels[19], iter.getIndex() ) == iter.getIndex()
                        || format.indexOf( labels[39], iter.getIndex() ) == iter.getIndex() )
                  {
                     addToken( new MaskToken( this, "", 0, TOKEN_SHORT_DAY_NAME, 0 ), c );
                     iter.setIndex( iter.getIndex() + 2 );
                  } else if( format.indexOf( labels[12], iter.getIndex() ) == iter.getIndex() )
                  {
                     addToken( new MaskToken( this, "", 0, TOKEN_DAY_PADDED, 2 ), c );
                     iter.setIndex( iter.getIndex() + 1 );
                  } else if( format.indexOf( "", iter.getIndex() ) == iter.getIndex() )
                  {
                     addToken( new MaskToken( this, "", 0, TOKEN_DAY, 2 ), c );
                  } else
                     addToken( null, c );
               } else
                  addToken( null, c );
               break;
            case 'H' :
               // In a date-only mask H is a literal. Otherwise the doubled pattern gives a padded
               // hour and a single H an unpadded one, both two slots wide.
               if( hasDate && !hasTime )
                  addToken( null, 'H' );
               else if( format.indexOf( labels[17], iter.getIndex() ) == iter.getIndex() )
               {
                  addToken( new MaskToken( this, "", 0, TOKEN_HOUR_PADDED, 2 ), c );
                  iter.setIndex( iter.getIndex() + 1 );
               } else
                  addToken( new MaskToken( this, "", 0, TOKEN_HOUR, 2 ), c );
               break;
            // J and j follow the same day rules as D and d, using their own pattern strings.
            case 'J' :
            case 'j' :
               if( hasDate )
               {
                  if( format.indexOf( labels[16], iter.getIndex() ) == iter.getIndex()
                        || format.indexOf( labels[5], iter.getIndex() ) == iter.getIndex()
                        || format.indexOf( labels[37], iter.getIndex() ) == iter.getIndex() )
                  {
                     addToken( new MaskToken( this, "", 0, TOKEN_DAY_NAME, 0 ), c );
                     iter.setIndex( iter.getIndex() + 3 );
                  } else if( format.indexOf( labels[21], iter.getIndex() ) == iter.getIndex()
                        || format.indexOf( labels[23], iter.getIndex() ) == iter.getIndex()
                        || format.indexOf( labels[42], iter.getIndex() ) == iter.getIndex() )
                  {
                     addToken( new MaskToken( this, "", 0, TOKEN_SHORT_DAY_NAME, 0 ), c );
                     iter.setIndex( iter.getIndex() + 2 );
                  } else if( format.indexOf( labels[24], iter.getIndex() ) == iter.getIndex() )
                  {
                     addToken( new MaskToken( this, "", 0, TOKEN_DAY_PADDED, 2 ), c );
                     iter.setIndex( iter.getIndex() + 1 );
                  } else if( format.indexOf( "", iter.getIndex() ) == iter.getIndex() )
                  {
                     addToken( new MaskToken( this, "", 0, TOKEN_DAY, 2 ), c );
                  } else
                     addToken( null, c );
               } else
                  addToken( null, c );
               break;
            case 'M' :
            case 'm' :
               if( hasDate )
               {
                  // Long and short month patterns become two-digit month slots unless shortMask
                  // holds, in which case they become zero-slot name tokens.
                  if( format.indexOf( labels[15], iter.getIndex() ) == iter.getIndex()
                        || format.indexOf( labels[18], iter.getIndex() ) == iter.getIndex()
                        || format.indexOf( labels[41], iter.getIndex() ) == iter.getIndex() )
                  {
                     if( !shortMask )
                        addToken( new MaskToken( this, "", 0, TOKEN_MONTH_PADDED, 2 ), c );
                     else
                        addToken( new MaskToken( this, "", 0, TOKEN_MONTH_NAME, 0 ), c );
                     iter.setIndex( iter.getIndex() + 3 );
                  } else if( format.indexOf( labels[26], iter.getIndex() ) == iter.getIndex()
                        || format.indexOf( labels[28], iter.getIndex() ) == iter.getIndex()
                        || format.indexOf( labels[38], iter.getIndex() ) == iter.getIndex() )
                  {
                     if( !shortMask )
                        addToken( new MaskToken( this, "", 0, TOKEN_MONTH_PADDED, 2 ), c );
                     else
                        addToken( new MaskToken( this, "", 0, TOKEN_SHORT_MONTH_NAME, 0 ), c );
                     iter.setIndex( iter.getIndex() + 2 );
                  } else if( format.indexOf( labels[25], iter.getIndex() ) == iter.getIndex() )
                  {
                     addToken( new MaskToken( this, "", 0, TOKEN_MONTH_PADDED, 2 ), c );
                     iter.setIndex( iter.getIndex() + 1 );
                  } else if( format.indexOf( labels[6], iter.getIndex() ) == iter.getIndex() && hasTime )
                  {
                     addToken( new MaskToken( this, "", 0, TOKEN_MINUTE, 2 ), c );
                     iter.setIndex( iter.getIndex() + 1 );
                  } else if( format.indexOf( "", iter.getIndex() ) == iter.getIndex() )
                  {
                     addToken( new MaskToken( this, "", 0, TOKEN_MONTH, 2 ), c );
                  } else
                     addToken( null, c );
               } else if( format.indexOf( labels[25], iter.getIndex() ) == iter.getIndex()
                     || format.indexOf( labels[6], iter.getIndex() ) == iter.getIndex() )
               {
                  addToken( new MaskToken( this, "", 0, TOKEN_MINUTE, 2 ), c );
                  iter.setIndex( iter.getIndex() + 1 );
               } else
                  addToken( null, c );
               break;
            case 'S' :
               // Seconds exist only when time parts are allowed; otherwise S is kept as a literal.
               if( hasDate && !hasTime )
                  addToken( null, c );
               else if( format.indexOf( labels[20], iter.getIndex() ) == iter.getIndex() )
               {
                  addToken( new MaskToken( this, "", 0, TOKEN_SECOND, 2 ), c );
                  iter.setIndex( iter.getIndex() + 1 );
               } else
                  addToken( null, c );
               break;
            case 'Y' :
               // Y patterns give a four-slot year or a two-slot short year in date mode; in time
               // mode Y is a literal.
               if( hasDate )
               {
                  if( format.indexOf( labels[14], iter.getIndex() ) == iter.getIndex() )
                  {
                     addToken( new MaskToken( this, "", 0, TOKEN_YEAR, 4 ), c );
                     iter.setIndex( iter.getIndex() + 3 );
                  } else if( format.indexOf( labels[11], iter.getIndex() ) == iter.getIndex() )
                  {
                     addToken( new MaskToken( this, "", 0, TOKEN_SHORT_YEAR, 2 ), c );
                     iter.setIndex( iter.getIndex() + 1 );
                  } else
                     addToken( null, 'Y' );
               } else
                  addToken( null, 'Y' );
               break;
            default :
               addToken( null, c );
               break;
         }
         c = iter.next();
      }
      // A mask with no tokens keeps an empty slice.
      if( tokenBase == -1 )
      {
         tokenBase = 0;
         bufferBase = 0;
      }
      if( tokenEnd == -1 )
      {
         tokenEnd = 0;
         bufferEnd = 0;
      }
      // Keeps only the span from the first token to the end of the last, dropping literals around
      // it, so list index i and buffer character i now line up; token starts stay untrimmed and
      // are offset by tokenBase.
      tokens = new ArrayList( tokens.subList( tokenBase, tokenEnd ) );
      outputBuffer = new StringBuffer( outputBuffer.toString().substring( bufferBase, bufferEnd ) );
      return outputBuffer.toString();
   }

   // checks that the value holds at least the digits expected by the current format code
   private boolean hasRequiredLength( String value )
   {
      // The required length defaults to 8, which the five layouts that only break keep. Examples:
      // the date-time layout needs 14 digits and the colon-separated date 10 characters including
      // separators.
      int required = 8;
      switch( formatCode )
      {
         case STORAGE_MASK_TEXT :
            required = 0;
            break;
         case STORAGE_YYYYMMDD :
         case STORAGE_DDMMYYYY :
         case STORAGE_MMDDYYYY :
         case STORAGE_HHMMSSCC :
         case STORAGE_HH_MM_SS :
            break;
         case STORAGE_YYMMDD :
            required = 6;
            break;
         case STORAGE_YYYY_MM_DD :
            required = 10;
            break;
         case STORAGE_DDMMYY :
            required = 6;
            break;
         case STORAGE_MMDDYY :
            required = 6;
            break;
         case STORAGE_YYYYMMDDHHMMSS :
            required = 14;
            break;
         case STORAGE_HHMM :
            required = 4;
            break;
         case STORAGE_HHMMSS :
            required = 6;
            break;
         case STORAGE_DD_MM_YYYY :
            required = 10;
            break;
         case STORAGE_YYYYMMDDHHMMSSCCC :
            required = 17;
            break;
         default :
            required = 0;
            break;
      }
      return value.length() >= required;
   }

   public String getBufferText()
   {
	   // The buffer text that processInput edited or formatFrom last set.
	   return buffer.getText();
   }
   
   /**
    * Twelve-hour mode is on when the pattern at index 2 occurs in formatMask and either closes the
    * mask or the character two positions after it is not 'M'.
    */
   private boolean hasMeridiemMarker()
   {
      boolean pm = false;
      int index = formatMask.indexOf( labels[2] );
      if( index != -1 && ( index == formatMask.length() - 2 || formatMask.charAt( index + 2 ) != 'M' ) )
         pm = true;
      return pm;
   }

   /**
    * Returns the run of digits at the start of value, stopping at the first non-digit. Example:
    * "20240315T10" gives "20240315", and a value starting with a letter gives an empty string.
    */
   public String digitPrefix( String value )
   {
      StringBuffer digits = new StringBuffer( "" );
      for( int i = 0; i < value.length(); i++ )
      {
         char c = value.charAt( i );
         if( Character.isDigit( c ) )
            digits.append( c );
         else
            break;
      }
      return digits.toString();
   }

   /**
    * Builds the display text for the current date and time and refills a mask buffer with the
    * digits its slots expect. With a model, this handler's own display and buffer are refreshed
    * first, then the model's mask and buffer are used, or the model's relative formatter if it has
    * one.
    */
   public String formatFrom( DateTimeMask model )
   {
      if( model != null )
      {
         if( model.relativeFormatter != null )
         {
            // The recursive call with null refreshes this handler's own buffer before the model's
            // mask is applied.
            formatFrom( null );
            return formatWith( model.relativeFormatter );
         } else
            formatFrom( null );
      }

      if( relativeFormatter != null )
         return formatWith( relativeFormatter );

      // With no value in the current mode, the buffer is emptied and the display is empty.
      if( hasDate && date == null )
      {
         if( buffer != null )
            buffer.setValue( "" );
         return "";
      } else if( !hasDate && time == null )
      {
         if( buffer != null )
            buffer.setValue( "" );
         return "";
      }

      StringBuffer outputText = new StringBuffer();
      StringBuffer bufferText = new StringBuffer();
      String maskCopy;
      // A model's mask is read through toString, which returns its formatMask.
      if( model != null )
         maskCopy = model.toString();
      else
         maskCopy = formatMask;
      // Patterns matched against maskCopy are case-sensitive and capitalize names; the uppercase
      // copy catches other spellings, which keep the name as WDDate returns it.
      String capsMask = maskCopy.toUpperCase();
      StringCharacterIterator iter = new StringCharacterIterator( maskCopy );
      char c = iter.first();
      // outputText collects the display form, with names, unpadded numbers and placeholders, while
      // bufferText gets only the digits for the slots tokenize created.
      while( iter.getIndex() < iter.getEndIndex() )
      {
         switch( c )
         {
            case 'Y' :
               if( hasDate )
               {
                  if( maskCopy.indexOf( labels[14], iter.getIndex() ) == iter.getIndex() )
                  {
                     outputText.append( date.lireAnneeTexte() );
                     iter.setIndex( iter.getIndex() + 3 );
                  } else if( maskCopy.indexOf( labels[11], iter.getIndex() ) == iter.getIndex() )
                  {
                     outputText.append( date.lireAnneeTexte() );
                     bufferText.append( date.lireAnneeTexte() );
                     iter.setIndex( iter.getIndex() + 1 );
                  }else
                     outputText.append( c );
               }else
                  outputText.append( c );
               break;
            case 'A' :
               // The date branch handles A when the mask is date-only or when no meridiem pattern
               // starts here; otherwise A begins the meridiem.
               if( (hasDate && !hasTime) || maskCopy.indexOf( labels[2], iter.getIndex() ) != iter.getIndex() )
               {
                  if( hasDate )
                  {
                     if( maskCopy.indexOf( labels[10], iter.getIndex() ) == iter.getIndex() )
                     {
                        outputText.append( date.lireAnneeTexte() );
                        bufferText.append( date.lireAnneeTexte() );
                        iter.setIndex( iter.getIndex() + 3 );
                     } else if( maskCopy.indexOf( labels[22], iter.getIndex() ) == iter.getIndex() )
                     {
                        outputText.append( date.lireAnneeTexte().substring( 2, 4 ) );
                        bufferText.append( date.lireAnneeTexte().substring( 2, 4 ) );
                        iter.setIndex( iter.getIndex() + 1 );
                     }else
                        outputText.append( 'A' );
                  }else
                  {
                     outputText.append( 'A' );
                     bufferText.append( labels[2] );
                  }
               } else
               {
                  // The meridiem shows two placeholders when there is no time. Any marker other
                  // than the one at index 2 is written as the one at index 0, and it advances past
                  // the second pattern character.
                  if( time == null )
                  {
                     outputText.append( PLACEHOLDER ).append( PLACEHOLDER );
                  } else if( time.getMeridiem().equals( labels[2] ) )
                  {
                     outputText.append( labels[2] );
                     bufferText.append( labels[2] );
                  } else if( time.getMeridiem().equals( labels[0] ) )
                  {
                     outputText.append( labels[0] );
                     bufferText.append( labels[0] );
                  } else
                  {
                     outputText.append( labels[0] );
                     bufferText.append( labels[0] );
                  }
                  iter.setIndex( iter.getIndex() + 1 );
               }
               break;
            case 'H' :
               if( hasDate && !hasTime )
                  outputText.append( 'H' );
               else if( maskCopy.indexOf( labels[17], iter.getIndex() ) == iter.getIndex() )
               {
                  // A padded hour with no time shows two placeholders and adds nothing to the
                  // buffer.
                  if( hasTime && time == null )
                  {
                     outputText.append( PLACEHOLDER ).append( PLACEHOLDER );
                  } else
                  {
                     outputText.append( time.getHour() );
                     bufferText.append( time.getHour() );
                  }
                  iter.setIndex( iter.getIndex() + 1 );
               } else if( hasTime && time == null )
               {
                  outputText.append( PLACEHOLDER );
               }else
               {
                  // An unpadded hour under 10 shows only its second character, so 07 is shown as
                  // 7, while the buffer still gets both digits.
                  if( Integer.parseInt( time.getHour() ) < 10 )
                     outputText.append( time.getHour().charAt( 1 ) );
                  else
                     outputText.append( time.getHour() );
                  bufferText.append( time.getHour() );
               }
               break;
            case 'M' :
            case 'm' :
               if( hasDate )
               {
                  if( maskCopy.indexOf( labels[18], iter.getIndex() ) == iter.getIndex() )
                  {
                     // Month names are written only for display; the two-digit month goes into the
                     // buffer only when shortMask is false, matching tokenize, which then made
                     // digit slots instead of name tokens.
                     outputText.append( fr.pcsoft.wdjava.core.charset.StringUtils.capitalize( date.lireNomMois() ) );
                     if( !shortMask )
                        bufferText.append( date.lireMoisDeuxChiffres() );
                     iter.setIndex( iter.getIndex() + 3 );
                  } else if( capsMask.indexOf( labels[15], iter.getIndex() ) == iter.getIndex() )
                  {
                     outputText.append( date.lireNomMois() );
                     if( !shortMask )
                        bufferText.append( date.lireMoisDeuxChiffres() );
                     iter.setIndex( iter.getIndex() + 3 );
                  } else if( maskCopy.indexOf( labels[28], iter.getIndex() ) == iter.getIndex() )
                  {
                     String month = fr.pcsoft.wdjava.core.charset.StringUtils.capitalize( date.lireNomMoisAbrege() );
                     // A trailing period on the abbreviated name is dropped, so "abc." becomes
                     // "abc".
                     if( month.indexOf( '.' ) == month.length() - 1 )
                        month = month.substring( 0, month.length() - 1 );
                     outputText.append( month );
                     if( !shortMask )
                        bufferText.append( date.lireMoisDeuxChiffres() );
                     iter.setIndex( iter.getIndex() + 2 );
                  } else if( capsMask.indexOf( labels[26], iter.getIndex() ) == iter.getIndex() )
                  {
                     String month = date.lireNomMoisAbrege();
                     if( month.indexOf( '.' ) == month.length() - 1 )
                        month = month.substring( 0, month.length() - 1 );
                     outputText.append( month );
                     if( !shortMask )
                        bufferText.append( date.lireMoisDeuxChiffres() );
                     iter.setIndex( iter.getIndex() + 2 );
                  } else if( maskCopy.indexOf( labels[25], iter.getIndex() ) == iter.getIndex() )
                  {
                     outputText.append( date.lireMoisDeuxChiffres() );
                     bufferText.append( date.lireMoisDeuxChiffres() );
                     iter.setIndex( iter.getIndex() + 1 );
                  } else if( (maskCopy.indexOf( labels[6], iter.getIndex() ) == iter.getIndex()) && hasTime )
                  {
                     if( time == null )
                     {
                        outputText.append( PLACEHOLDER ).append( PLACEHOLDER );
                     }else
                     {
                        outputText.append( time.lireMinutesTexte() );
                        bufferText.append( time.lireMinutesTexte() );
                     }
                     iter.setIndex( iter.getIndex() + 1 );
                  } else if( maskCopy.indexOf( "", iter.getIndex() ) == iter.getIndex() )
                  {
                     // Unpadded month: 03 is shown as 3 and stored in the buffer as 03.
                     if( Integer.parseInt( date.lireMoisDeuxChiffres() ) < 10 )
                        outputText.append( date.lireMoisDeuxChiffres().charAt( 1 ) );
                     else
                        outputText.append( date.lireMoisDeuxChiffres() );
                     bufferText.append( date.lireMoisDeuxChiffres() );
                  } else
                     outputText.append( c );
               } else
               {
                  // In time mode a minute pattern is checked against the uppercase copy.
                  if( capsMask.indexOf( labels[25], iter.getIndex() ) == iter.getIndex() )
                  {
                     outputText.append( time.lireMinutesTexte() );
                     bufferText.append( time.lireMinutesTexte() );
                     iter.setIndex( iter.getIndex() + 1 );
                  }else
                     outputText.append( c );
               }
               break;
            case 'D' :
            case 'd' :
               if( hasDate )
               {
                  // Day names add nothing to the buffer, because name tokens take no slots in it.
                  if( maskCopy.indexOf( labels[9], iter.getIndex() ) == iter.getIndex() )
                  {
                     outputText.append( fr.pcsoft.wdjava.core.charset.StringUtils.capitalize( date.lireNomJour() ) );
                     iter.setIndex( iter.getIndex() + 3 );
                  } else if( capsMask.indexOf( labels[8], iter.getIndex() ) == iter.getIndex() )
                  {
                     outputText.append( date.lireNomJour() );
                     iter.setIndex( iter.getIndex() + 3 );
                  } else if( maskCopy.indexOf( labels[19], iter.getIndex() ) == iter.getIndex() )
                  {
                     outputText.append( fr.pcsoft.wdjava.core.charset.StringUtils.capitalize( date.lireNomJourAbrege() ) );
                     iter.setIndex( iter.getIndex() + 2 );
                  } else if( capsMask.indexOf( labels[27], iter.getIndex() ) == iter.getIndex() )
                  {
                     outputText.append( date.lireNomJourAbrege() );
                     iter.setIndex( iter.getIndex() + 2 );
                  } else if( maskCopy.indexOf( labels[12], iter.getIndex() ) == iter.getIndex() )
                  {
                     outputText.append( date.lireJourDeuxChiffres() );
                     bufferText.append( date.lireJourDeuxChiffres() );
                     iter.setIndex( iter.getIndex() + 1 );
                  } else if( maskCopy.indexOf( "", iter.getIndex() ) == iter.getIndex() )
                  {
                     // Unpadded day: 09 is shown as 9 and stored in the buffer as 09.
                     if( Integer.parseInt( date.lireJourDeuxChiffres() ) < 10 )
                        outputText.append( date.lireJourDeuxChiffres().charAt( 1 ) );
                     else
                        outputText.append( date.lireJourDeuxChiffres() );
                     bufferText.append( date.lireJourDeuxChiffres() );
                  } else
                     outputText.append( c );
               }else
                  outputText.append( c );
               break;
            case 'J' :
            case 'j' :
               if( hasDate )
               {
                  if( maskCopy.indexOf( labels[5], iter.getIndex() ) == iter.getIndex() )
                  {
                     outputText.append( fr.pcsoft.wdjava.core.charset.StringUtils.capitalize( date.lireNomJour() ) );
                     iter.setIndex( iter.getIndex() + 3 );
                  } else if( capsMask.indexOf( labels[16], iter.getIndex() ) == iter.getIndex() )
                  {
                     outputText.append( date.lireNomJour() );
                     iter.setIndex( iter.getIndex() + 3 );
                  } else if( maskCopy.indexOf( labels[23], iter.getIndex() ) == iter.getIndex() )
                  {
                     String day = fr.pcsoft.wdjava.core.charset.StringUtils.capitalize( date.lireNomJourAbrege() );
                     if( day.indexOf( '.' ) == day.length() - 1 )
                        day = day.substring( 0, day.length() - 1 );
                     outputText.append( day );
                     iter.setIndex( iter.getIndex() + 2 );
                  } else if( capsMask.indexOf( labels[21], iter.getIndex() ) == iter.getIndex() )
                  {
                     String day = date.lireNomJourAbrege();
                     if( day.indexOf( '.' ) == day.length() - 1 )
                        day = day.substring( 0, day.length() - 1 );
                     outputText.append( day );
                     iter.setIndex( iter.getIndex() + 2 );
                  } else if( maskCopy.indexOf( labels[24], iter.getIndex() ) == iter.getIndex() )
                  {
                     outputText.append( date.lireJourDeuxChiffres() );
                     bufferText.append( date.lireJourDeuxChiffres() );
                     iter.setIndex( iter.getIndex() + 1 );
                  } else if( maskCopy.indexOf( "", iter.getIndex() ) == iter.getIndex() )
                  {
                     if( Integer.parseInt( date.lireJourDeuxChiffres() ) < 10 )
                        outputText.append( date.lireJourDeuxChiffres().charAt( 1 ) );
                     else
                        outputText.append( date.lireJourDeuxChiffres() );
                     bufferText.append( date.lireJourDeuxChiffres() );
                  } else
                     outputText.append( c );
               }else
                  outputText.append( c );
               break;
            case 'S' :
               // In a date-only mask S is a literal; otherwise the seconds pattern writes two
               // digits or two placeholders.
               if( hasDate && !hasTime )
                  outputText.append( c );
               else
                  if( maskCopy.indexOf( labels[20], iter.getIndex() ) == iter.getIndex() )
                  {
                     if( hasTime && time == null )
                     {
                        outputText.append( PLACEHOLDER ).append( PLACEHOLDER );
                     } else
                     {
                        outputText.append( time.lireSecondesTexte() );
                        bufferText.append( time.lireSecondesTexte() );
                     }
                     iter.setIndex( iter.getIndex() + 1 );
                  }else
                     outputText.append( c );
               break;
            case 'C' :
               if( hasDate && !hasTime )
                  outputText.append( c );
               else if( maskCopy.indexOf( labels[13], iter.getIndex() ) == iter.getIndex() )
               {
                  if( hasTime && time == null )
                  {
                     outputText.append( PLACEHOLDER ).append( PLACEHOLDER ).append( PLACEHOLDER );
                  } else
                  {
                     outputText.append( time.lireMillisecondesTexte() );
                     bufferText.append( time.lireMillisecondesTexte() );
                  }
                  iter.setIndex( iter.getIndex() + 2 );
               } else if( maskCopy.indexOf( labels[7], iter.getIndex() ) == iter.getIndex() )
               {
                  if( hasTime && time == null )
                  {
                     outputText.append( PLACEHOLDER ).append( PLACEHOLDER );
                  } else
                  {
                     outputText.append( time.lireMillisecondesTexte().substring( 0, 2 ) );
                     bufferText.append( time.lireMillisecondesTexte().substring( 0, 2 ) );
                  }
                  iter.setIndex( iter.getIndex() + 1 );
               }
               else
                  outputText.append( c );
               break;
            default :
               outputText.append( c );
         }
         c = iter.next();
      }
      
      // The rebuilt digits go into the model's buffer when a model with a buffer was given,
      // otherwise into this handler's own.
      if( model != null && model.buffer != null )
         model.buffer.setValue( bufferText.toString() );
      else if( buffer != null )
         buffer.setValue( bufferText.toString() );

      return outputText.toString();
   }


   /**
    * Builds a WDDate from buffer text by reading each date token's slots. Missing parts fall back
    * to defaults, and any exception gives null.
    */
   public WDDate parseDate( String value )
   {
      WDDate wdDate = null;

      try
      {
         String day = "";
         String month = "";
         String year = "";

         MaskToken token = null;
         // Each token fills several entries in a row, so each case calls next() for the remaining
         // entries (three more for a year, one more for two-slot tokens) to read a token only
         // once.
         Iterator iter = tokens.iterator();
         while( iter.hasNext() )
         {
            token = (MaskToken)iter.next();
            if( token != null )
            {
               // On r?cup?re le bout de chaine correspondant
               String chunk = value.substring( token.getStart() - tokenBase, token.getStart() - tokenBase + token.getLength() );
               switch( token.getType() )
               {
                  case TOKEN_YEAR :
                     if( chunk.indexOf( PLACEHOLDER ) == -1 )
                     {
                        year = chunk;
                     }else if( chunk.indexOf( PLACEHOLDER ) == 3 )
                     {
                        year = chunk.substring( 0, 3 ) + "";
                     }
                     iter.next();
                     iter.next();
                     iter.next();
                     break;

                  case TOKEN_SHORT_YEAR :
                     if( chunk.indexOf( PLACEHOLDER ) == -1 )
                     {
                        // A complete short year gets the prefix at index 34 placed in front of it.
                        year = labels[34] + chunk;
                     }
                     iter.next();
                     break;

                  case TOKEN_MONTH :
                     if( chunk.indexOf( PLACEHOLDER ) == -1 )
                     {
                        month = chunk;
                     }else if( chunk.charAt( 0 ) != PLACEHOLDER )
                     {
                        month = chunk.charAt( 0 ) + "";
                     }
                     iter.next();
                     break;

                  case TOKEN_MONTH_PADDED :
                     if( chunk.indexOf( PLACEHOLDER ) == -1 )
                     {
                        month = chunk;
                     }else if( chunk.charAt( 0 ) != PLACEHOLDER )
                     {
                        month = chunk.charAt( 0 ) + "";
                     }
                     iter.next();
                     break;

                  case TOKEN_DAY_PADDED :
                  case TOKEN_DAY :
                     if( chunk.indexOf( PLACEHOLDER ) == -1 )
                     {
                        day = chunk;
                     }else if( chunk.charAt( 0 ) != PLACEHOLDER )
                     {
                        day = chunk.charAt( 0 ) + "";
                     }
                     iter.next();
                     break;
                  default :
                     break;
               }
            }
         }
         // When no day digits were read, the method returns null or falls back to the label at
         // index 33, according to the check on formatMask.
         if( day.equals( "" ) )
         {
            if( formatMask.indexOf( "" ) != -1 )
               return null;
            else
               day = labels[33];
         }
         // Missing month and year default to those of a new WDDate; year, month and day are then
         // joined into one string for the WDDate constructor.
         if( month.equals( "" ) )
            month = defaultMonth();
         if( year.equals( "" ) )
            year = defaultYear();
         wdDate = new WDDate( year + month + day );
      }catch( Exception e )
      {
         wdDate = null;
      }

      return wdDate;
   }

   // current year
   private String defaultYear()
   {
      // Year text of a freshly created WDDate; parseDate uses it when the mask gives no year.
      return new WDDate().lireAnneeTexte();
   }

   private String defaultMonth()
   {
      // Two-digit month of a freshly created WDDate, parseDate's fallback when no month was typed.
      return new WDDate().lireMoisDeuxChiffres();
   }

   /**
    * Builds a WDHeure from buffer text by reading each time token's slots. It returns null when
    * the text is shorter than the token list, when no hour was typed, or when anything throws.
    */
   public WDHeure parseTime( String value )
   {
      WDHeure time = null;
      try
      {
         String hour = "";
         String min = "";
         String sec = "";
         String decan = "";
         String milli = "";
         String midi = "";

         MaskToken token = null;
         String chunk;

         if( value.length() < tokens.size() )
            return null;
         Iterator iter = tokens.iterator();
         // Time tokens are visited once per slot because nothing skips the repeats here; each
         // branch just assigns the same value again, so the repeats do no harm.
         while( iter.hasNext() )
         {
            token = (MaskToken)iter.next();
            if( token != null )
            {
               // On r?cup?re le bout de chaine correspondant
               chunk = value.substring( token.getStart() - tokenBase, token.getStart() - tokenBase + token.getLength() );
               switch( token.getType() )
               {
                  case TOKEN_HOUR_PADDED :
                  case TOKEN_HOUR :
                     if( chunk.indexOf( PLACEHOLDER ) == -1 )
                     {
                        hour = chunk;
                     }else if( chunk.charAt( 0 ) != PLACEHOLDER )
                     {
                        hour = "" + chunk.charAt( 0 );
                     }
                     // Twelve-hour mode turns 0 into the label at index 36 and lowers hours above
                     // 12 by 12, so 15 becomes 3.
                     if( twelveHour )
                     {
                        if( !hour.equals( "" ) )
                        {
                           try
                           {
                              int theHour = Integer.parseInt( hour );
                              if( theHour == 0 )
                                 hour = labels[36];
                              else if( theHour > 12 )
                              {
                                 theHour -= 12;
                                 hour = theHour + "";
                              }
                           }catch( Exception ignore )
                           {
                              hour = "";
                           }
                        }
                     }
                     break;
                  case TOKEN_MILLIS :
                     if( chunk.indexOf( PLACEHOLDER ) == -1 )
                        milli = chunk;
                     else
                     {
                        // Milliseconds use all three digits when complete, the first two when only
                        // the third is missing, or the label at index 4 plus the first digit when
                        // only one was typed.
                        if( chunk.charAt( 0 ) != PLACEHOLDER && chunk.charAt( 1 ) != PLACEHOLDER )
                        {
                           milli = "" + chunk.charAt( 0 ) + chunk.charAt( 1 );
                        }else if( chunk.charAt( 0 ) != PLACEHOLDER )
                        {
                           milli = labels[4] + "" + chunk.charAt( 0 );
                        }
                     }
                     break;
                  case TOKEN_MERIDIEM :
                     // The meridiem chunk must equal one of the two markers exactly; anything else
                     // leaves it empty.
                     if( chunk.equals( labels[2] ) )
                        midi = labels[2];
                     else if( chunk.equals( labels[0] ) )
                        midi = labels[0];
                     else
                        midi = "";
                     break;
                  case TOKEN_MINUTE :
                     if( chunk.indexOf( PLACEHOLDER ) == -1 )
                     {
                        min = chunk;
                     }else
                     {
                        if( chunk.charAt( 0 ) != PLACEHOLDER )
                           min = "" + chunk.charAt( 0 );
                     }
                     break;

                  case TOKEN_SECOND :
                     if( chunk.indexOf( PLACEHOLDER ) == -1 )
                     {
                        sec = chunk;
                     }else
                     {
                        if( chunk.charAt( 0 ) != PLACEHOLDER )
                           sec = "" + chunk.charAt( 0 );
                     }
                     break;
                  case TOKEN_HUNDREDTHS :
                     if( chunk.indexOf( PLACEHOLDER ) == -1 )
                        decan = chunk;
                     else
                     {
                        if( chunk.charAt( 0 ) != PLACEHOLDER )
                           decan = "" + chunk.charAt( 0 );
                     }
                     break;
                  default :
                     break;
               }
            }
         }
         // Without an hour there is no time; missing minutes, seconds and hundredths take the
         // filler at index 4.
         if( hour.equals( "" ) )
            return null;
         if( min.equals( "" ) )
            min = labels[4];
         if( sec.equals( "" ) )
            sec = labels[4];
         if( decan.equals( "" ) )
            decan = labels[4];
         
         time = new WDHeure( hour + min + sec );
         
         time.setMeridiem( midi );

         int millis = 0;
         // Il peut y avoir une partie millisconde pour la saisie en dixi?me de secondes
         if( !milli.equals( "" ) )
            millis = Integer.parseInt( milli );
         else
            millis = Integer.parseInt( decan ) * 10;
         time.setMillis( millis );
      }catch( Exception e )
      {
         time = null;
      }
      return time;
   }

   public int getDefaultIndex()
   {
      // Always the constant baseOffset, 0.
      return baseOffset;
   }

   @Override
   public int getCaretPosition()
   {
      // Caret position left by the last processInput or validator call.
      return selectionStart;
   }

   @Override
   public int getSelectionEnd()
   {
      return selectionEnd;
   }

   @Override
   public boolean isEditable()
   {
      // Always false.
      return false;
   }

   /**
    * Parses text as a stored value with no distributed mask and returns what the field shows
    * afterwards; the view has to be a TextInputField or the cast throws.
    */
   public String setText( String text, boolean withTime )
   {
      setTextFrom( text, withTime, null );
      return ( (TextInputField)view ).getString();
   }

   /**
    * XORs each character of the array in place with a key that cycles through five values by
    * position, and returns the interned string.
    */
   private static String decodeChars( char[] chars )
   {
      final int TOTAL = chars.length;
      for( int i = 0; TOTAL > i; i++ )
      {
         char chrCode = chars[i];
         int b = 0;
         switch( i % 5 )
         {
            case 0:
               b = 28;
               break;
            case 1:
               b = 6;
               break;
            case 2:
               b = 7;
               break;
            case 3:
               b = 35;
               break;
            default:
               b = 101;
               break;
         }
         chars[i] = (char)(chrCode ^ b);
      }
      return new String( chars ).intern();
   }

   /**
    * Turns the string into a char array; a one-character string also has its character XORed with
    * 101 before decodeChars works on it.
    */
   private static char[] toCharBuffer( String str )
   {
      char[] result = str.toCharArray();
      if( result.length == 1 )
         result[0] ^= 101;
      return result;
   }

   /**
    * Sets date and time from a stored value in the layout given by formatCode, writes the
    * re-rendered internal value to the field, and returns the display text from formatFrom, which
    * also refills the buffer.
    */
   public String setTextFrom( String text, boolean withTime, DateTimeMask distributedMask )
   {
      String parsedDate = "";
      
      // Both values are cleared first so a layout that parses only one of them never leaves a
      // stale value in the other.
      time = null;
      date = null;
      switch( formatCode )
      {
         case STORAGE_MASK_TEXT :
            if( hasDate )
            {
               buffer.setValue( text );
               date = parseDate( buffer.getText() );
            }else
            {
               buffer.setValue( text );
               time = parseTime( buffer.getText() );
            }
            break;
         case STORAGE_YYYYMMDD :
            // Digit layouts read only the leading digits; YYYYMMDD needs all eight, or the date
            // stays null.
            parsedDate = digitPrefix( text );
            if( parsedDate.length() < 8 )
            {
               date = null;
            }else
            {
               date = new WDDate();
               date.setAnnee( Integer.parseInt( parsedDate.substring( 0, 4 ) ) );
               date.setMois( Integer.parseInt( parsedDate.substring( 4, 6 ) ) );
               date.setJour( Integer.parseInt( parsedDate.substring( 6, 8 ) ) );
            }
            break;
         case STORAGE_YYMMDD :
            parsedDate = digitPrefix( text );
            if( parsedDate.length() < 6 )
            {
               date = null;
            }else
            {
               date = new WDDate();
               // Two-digit years are read as 2000 plus the digits, so 240315 becomes 2024-03-15.
               date.setAnnee( 2000 + Integer.parseInt( parsedDate.substring( 0, 2 ) ) );
               date.setMois( Integer.parseInt( parsedDate.substring( 2, 4 ) ) );
               date.setJour( Integer.parseInt( parsedDate.substring( 4, 6 ) ) );
            }
            break;
         case STORAGE_YYYY_MM_DD :
            // The dashed layout reads fixed positions 0–4, 5–7 and 8–10 and skips the separators;
            // a non-digit there makes the date null.
            if( text.length() < 10 )
            {
               date = null;
            }else
            {
               date = new WDDate();
               try
               {
                  date.setAnnee( Integer.parseInt( text.substring( 0, 4 ) ) );
                  date.setMois( Integer.parseInt( text.substring( 5, 7 ) ) );
                  date.setJour( Integer.parseInt( text.substring( 8, 10 ) ) );
               }catch( Exception x )
               {
                  date = null;
               }
            }
            break;
         case STORAGE_DDMMYYYY :
            parsedDate = digitPrefix( text );
            // Partial input is allowed: two digits set only the day, four add the month and eight
            // add the year, and anything not set keeps the value a new WDDate starts with.
            if( parsedDate.length() < 2 )
            {
               date = null;
            }else
            {
               date = new WDDate();
               date.setJour( Integer.parseInt( parsedDate.substring( 0, 2 ) ) );
               if( parsedDate.length() >= 4 )
               {
                  date.setMois( Integer.parseInt( parsedDate.substring( 2, 4 ) ) );
                  if( parsedDate.length() >= 8 )
                     date.setAnnee( Integer.parseInt( parsedDate.substring( 4, 8 ) ) );
               }
            }
            break;
         case STORAGE_DDMMYY :
            parsedDate = digitPrefix( text );
            if( parsedDate.length() < 2 )
            {
               date = null;
            }else
            {
               date = new WDDate();
               date.setJour( Integer.parseInt( parsedDate.substring( 0, 2 ) ) );
               if( parsedDate.length() >= 4 )
               {
                  date.setMois( Integer.parseInt( parsedDate.substring( 2, 4 ) ) );
                  if( parsedDate.length() >= 6 )
                     date.setAnnee( Integer.parseInt( parsedDate.substring( 4, 6 ) ) + 2000 );
               }
            }
            break;
         case STORAGE_MMDDYYYY :
            parsedDate = digitPrefix( text );
            // Month-first layouts need at least month and day; the year is set only when its
            // digits are there.
            if( parsedDate.length() < 4 )
            {
               date = null;
            }else
            {
               date = new WDDate();
               date.setMois( Integer.parseInt( parsedDate.substring( 0, 2 ) ) );
               date.setJour( Integer.parseInt( parsedDate.substring( 2, 4 ) ) );
               if( parsedDate.length() >= 8 )
                  date.setAnnee( Integer.parseInt( parsedDate.substring( 4, 8 ) ) );
            }
            break;
         case STORAGE_MMDDYY :
            parsedDate = digitPrefix( text );
            if( parsedDate.length() < 4 )
            {
               date = null;
            }else
            {
               date = new WDDate();
               date.setMois( Integer.parseInt( parsedDate.substring( 0, 2 ) ) );
               date.setJour( Integer.parseInt( parsedDate.substring( 2, 4 ) ) );
               if( parsedDate.length() >= 6 )
                  date.setAnnee( Integer.parseInt( parsedDate.substring( 4, 6 ) ) + 2000 );
            }
            break;
         case STORAGE_YYYYMMDDHHMMSS :
         case STORAGE_YYYYMMDDHHMMSSCCC :
            // The date needs eight digits and the time starts at digit 8, so 20240315 with no
            // further digits gives a date and no time.
            parsedDate = digitPrefix( text );
            if( parsedDate.length() < 8 )
            {
               date = null;
            }else
            {
               date = new WDDate();
               date.setAnnee( Integer.parseInt( parsedDate.substring( 0, 4 ) ) );
               date.setMois( Integer.parseInt( parsedDate.substring( 4, 6 ) ) );
               date.setJour( Integer.parseInt( parsedDate.substring( 6, 8 ) ) );
            }
            if( parsedDate.length() < 10 )
            {
               time = null;
            }else
            {
               time = new WDHeure();
               // Twelve-hour conversion: 0 becomes 12 with the marker formatAmPm gives for 'A', 12
               // keeps 12 with the 'P' marker, 15 becomes 3 with 'P', and 1–11 keep their value
               // with 'A'.
               if( twelveHour )
               {
                  int theHour = Integer.parseInt( parsedDate.substring( 8, 10 ) );
                  if( theHour == 0 )
                  {
                     time.setHour( 12 );
                     time.setMeridiem( labels[2] );
                  } else if( theHour == 12 )
                  {
                     time.setHour( 12 );
                     time.setMeridiem( labels[0] );
                  } else if( theHour > 12 )
                  {
                     time.setHour( theHour - 12 );
                     time.setMeridiem( labels[0] );
                  } else
                  {
                     time.setHour( theHour );
                     time.setMeridiem( labels[2] );
                  }
               } else
                  time.setHour( Integer.parseInt( parsedDate.substring( 8, 10 ) ) );
   
               // Missing minutes or seconds are set to 0; milliseconds are read from digits 14 to
               // 17 only in the millisecond variant.
               if( parsedDate.length() < 12 )
               {
                  time.setMinute( 0 );
                  time.setSecond( 0 );
               }else
               {
                  time.setMinute( Integer.parseInt( parsedDate.substring( 10, 12 ) ) );
                  if( parsedDate.length() < 14 )
                     time.setSecond( 0 );
                  else
                  {
                     time.setSecond( Integer.parseInt( parsedDate.substring( 12, 14 ) ) );
                     if( formatCode == STORAGE_YYYYMMDDHHMMSSCCC )
                     {
                        if( parsedDate.length() < 17 )
                           time.setMillis( 0 );
                        else
                           time.setMillis( Integer.parseInt( parsedDate.substring( 14, 17 ) ) );
                     }
                  }
               }
            }
            break;
         case STORAGE_HHMM :
            parsedDate = digitPrefix( text );
            if( parsedDate.length() < 2 )
            {
               time = null;
            }else
            {
               time = new WDHeure();
               if( twelveHour )
               {
                  int theHour = Integer.parseInt( parsedDate.substring( 0, 2 ) );
                  if( theHour == 0 )
                  {
                     time.setHour( 12 );
                     time.setMeridiem( labels[2] );
                  } else if( theHour == 12 )
                  {
                     time.setHour( 12 );
                     time.setMeridiem( labels[0] );
                  } else if( theHour > 12 )
                  {
                     time.setHour( theHour - 12 );
                     time.setMeridiem( labels[0] );
                  } else
                  {
                     time.setHour( theHour );
                     time.setMeridiem( labels[2] );
                  }
               } else
                  time.setHour( Integer.parseInt( parsedDate.substring( 0, 2 ) ) );
               // Only the hour is required; minutes come from digits 2–4 when present, and seconds
               // and milliseconds are 0.
               if( parsedDate.length() >= 4 )
               {
                  time.setMinute( Integer.parseInt( parsedDate.substring( 2, 4 ) ) );
               }else
               {
                  time.setMinute( 0 );
               }
               time.setSecond( 0 );
               time.setMillis( 0 );
            }
            break;
         case STORAGE_HHMMSS :
            parsedDate = digitPrefix( text );
            if( parsedDate.length() < 2 )
            {
               time = null;
            }else
            {
               time = new WDHeure();
               if( twelveHour )
               {
                  int theHour = Integer.parseInt( parsedDate.substring( 0, 2 ) );
                  if( theHour == 0 )
                  {
                     time.setHour( 12 );
                     time.setMeridiem( labels[2] );
                  } else if( theHour == 12 )
                  {
                     time.setHour( 12 );
                     time.setMeridiem( labels[0] );
                  } else if( theHour > 12 )
                  {
                     time.setHour( theHour - 12 );
                     time.setMeridiem( labels[0] );
                  } else
                  {
                     time.setHour( theHour );
                     time.setMeridiem( labels[2] );
                  }
               } else
                  time.setHour( Integer.parseInt( parsedDate.substring( 0, 2 ) ) );
   
               // Example: 1430 gives 14:30 with seconds 0, and 143015 also sets seconds to 15.
               if( parsedDate.length() >= 4 )
               {
                  time.setMinute( Integer.parseInt( parsedDate.substring( 2, 4 ) ) );
                  if( parsedDate.length() >= 6 )
                  {
                     time.setSecond( Integer.parseInt( parsedDate.substring( 4, 6 ) ) );
                  }else
                     time.setSecond( 0 );
               }else
               {
                  time.setMinute( 0 );
                  time.setSecond( 0 );
               }
               time.setMillis( 0 );
            }
            break;
         case STORAGE_HHMMSSCC :
            parsedDate = digitPrefix( text );
            if( parsedDate.length() < 2 )
            {
               time = null;
            }else
            {
               time = new WDHeure();
               if( twelveHour )
               {
                  int theHour = Integer.parseInt( parsedDate.substring( 0, 2 ) );
                  if( theHour == 0 )
                  {
                     time.setHour( 12 );
                     time.setMeridiem( labels[2] );
                  } else if( theHour == 12 )
                  {
                     time.setHour( 12 );
                     time.setMeridiem( labels[0] );
                  } else if( theHour > 12 )
                  {
                     time.setHour( theHour - 12 );
                     time.setMeridiem( labels[0] );
                  } else
                  {
                     time.setHour( theHour );
                     time.setMeridiem( labels[2] );
                  }
               } else
                  time.setHour( Integer.parseInt( parsedDate.substring( 0, 2 ) ) );
               if( parsedDate.length() >= 4 )
               {
                  time.setMinute( Integer.parseInt( parsedDate.substring( 2, 4 ) ) );
                  if( parsedDate.length() >= 6 )
                  {
                     time.setSecond( Integer.parseInt( parsedDate.substring( 4, 6 ) ) );
                     // Digits 6–8 are passed to setMillis as they are, so 12345678 gives 12:34:56
                     // with a millisecond value of 78.
                     if( parsedDate.length() >= 8 )
                        time.setMillis( Integer.parseInt( parsedDate.substring( 6, 8 ) + "" ) );
                     else
                        time.setMillis( 0 );
                  }else
                  {
                     time.setSecond( 0 );
                     time.setMillis( 0 );
                  }
               }else
               {
                  time.setMinute( 0 );
                  time.setSecond( 0 );
                  time.setMillis( 0 );
               }
            }
            break;
         case STORAGE_HH_MM_SS :
            // The colon layout reads fixed positions 0–2, 3–5 and 6–8; shorter text leaves the
            // later parts at 0, and a parse error makes the time null.
            if( text.length() < 2 )
            {
               time = null;
            }else
            {
               try
               {
                  time = new WDHeure();
                  if( twelveHour )
                  {
                     int theHour = Integer.parseInt( text.substring( 0, 2 ) );
                     if( theHour == 0 )
                     {
                        time.setHour( 12 );
                        time.setMeridiem( labels[2] );
                     } else if( theHour == 12 )
                     {
                        time.setHour( 12 );
                        time.setMeridiem( labels[0] );
                     } else if( theHour > 12 )
                     {
                        time.setHour( theHour - 12 );
                        time.setMeridiem( labels[0] );
                     } else
                     {
                        time.setHour( theHour );
                        time.setMeridiem( labels[2] );
                     }
                  } else
                     time.setHour( Integer.parseInt( text.substring( 0, 2 ) ) );
      
                  if( text.length() >= 5 )
                  {
                     time.setMinute( Integer.parseInt( text.substring( 3, 5 ) ) );
                     if( text.length() >= 8 )
                        time.setSecond( Integer.parseInt( text.substring( 6, 8 ) ) );
                     else
                        time.setSecond( 0 );
                  }else
                  {
                     time.setMinute( 0 );
                     time.setSecond( 0 );
                  }
                  time.setMillis( 0 );
               }catch( Exception e )
               {
                  time = null;
               }
            }
            break;
         case STORAGE_DD_MM_YYYY :
            // The dashed day-first layout reads the day at 0–2, the month at 3–5 and the year at
            // 6–10, each only when the text is long enough.
            if( text.length() < 2 )
            {
               date = null;
            }else
            {
               try
               {
                  date = new WDDate();
                  date.setJour( Integer.parseInt( text.substring( 0, 2 ) ) );
                  if( text.length() >= 5 )
                  {
                     date.setMois( Integer.parseInt( text.substring( 3, 5 ) ) );
                     if( text.length() >= 10 )
                     {
                        date.setAnnee( Integer.parseInt( text.substring( 6, 10 ) ) );
                     }
                  }
               }catch( Exception e )
               {
                  date = null;
               }
            }
            
         default:
            break;
      }
      // The internal value is written back from the parsed parts, so the stored text ends up in
      // the layout's normal form.
      view.modifValeurInterne( renderOutput(withTime,distributedMask) );

      return formatFrom( distributedMask );
   }

   /**
    * Maps a storage name to its code after uppercasing it. An empty name means mask text, each
    * other code accepts one or two names, and an unknown name falls back to YYYYMMDD with a debug
    * assertion.
    */
   public static int parseFormatCode( String format )
   {
      int newCode;
      format = format.toUpperCase();
      if( format.equals( "" ) )
         newCode = STORAGE_MASK_TEXT;
      else if( format.equals( labels[54] ) || format.equals( labels[67] ) )
         newCode = STORAGE_YYYYMMDD;
      else if( format.equals( labels[44] ) || format.equals( labels[64] ) )
         newCode = STORAGE_YYMMDD;
      else if( format.equals( labels[51] ) || format.equals( labels[70] ) )
         newCode = STORAGE_YYYY_MM_DD;
      else if( format.equals( labels[47] ) || format.equals( labels[66] ) )
         newCode = STORAGE_DDMMYYYY;
      else if( format.equals( labels[49] ) || format.equals( labels[62] ) )
         newCode = STORAGE_DD_MM_YYYY;
      else if( format.equals( labels[56] ) || format.equals( labels[71] ) )
         newCode = STORAGE_DDMMYY;
      else if( format.equals( labels[50] ) || format.equals( labels[73] ) )
         newCode = STORAGE_MMDDYYYY;
      else if( format.equals( labels[48] ) || format.equals( labels[68] ) )
         newCode = STORAGE_MMDDYY;
      else if( format.equals( labels[72] ) || format.equals( labels[63] ) )
         newCode = STORAGE_YYYYMMDDHHMMSS;
      else if( format.equals( labels[65] ) || format.equals( labels[69] ) )
         newCode = STORAGE_YYYYMMDDHHMMSSCCC;
      else if( format.equals( labels[53] ) )
         newCode = STORAGE_HHMM;
      else if( format.equals( labels[55] ) )
         newCode = STORAGE_HHMMSS;
      else if( format.equals( labels[46] ) )
         newCode = STORAGE_HHMMSSCC;
      else if( format.equals( labels[43] ) )
         newCode = STORAGE_HH_MM_SS;
      else
      {
         newCode = STORAGE_YYYYMMDD;
         fr.pcsoft.wdjava.core.debug.DebugAssert.fail( labels[61] );
      }
      return newCode;

   }

   /**
    * Sets the storage layout and turns time parts on only for the two date-time codes; setValue
    * has to come after this for tokenize to see hasTime.
    */
   public void setFormatCode( String format )
   {
      formatCode = parseFormatCode( format );
      hasTime = isDateTimeCode();
   }

   private boolean isDateTimeCode()
   {
      return ( formatCode == STORAGE_YYYYMMDDHHMMSS || formatCode == STORAGE_YYYYMMDDHHMMSSCCC );
   }

   /**
    * Drops every reference the handler holds. setValue, processInput and the parse methods all
    * dereference these fields, so they cannot run after clear.
    */
   @Override
   public void clear()
   {
      formatMask = null;
      outputBuffer = null;
      if( tokens != null )
      {
         tokens.clear();
         tokens = null;
      }
      date = null;
      time = null;

      view = null;
      if( buffer != null )
      {
         buffer.clear();
         buffer = null;
      }

   }

   public boolean isShortFormat()
   {
      // Full-string regex match of formatMask against the pattern at index 74; formatMask must not
      // be null.
      return ( formatMask.matches( labels[74] ) );
   }

   public boolean isLongFormat()
   {
      // Full-string regex match of formatMask against the pattern at index 60; together with
      // isShortFormat it sets shortMask.
      return ( formatMask.matches( labels[60] ) );
   }

   @Override
   public String toString()
   {
      // Returns the resolved mask, which formatFrom reads to format with another handler's mask.
      return formatMask;
   }

   public WDDate getDate()
   {
      // Date from the last parse or setTextFrom call, or null when none was usable.
      return date;
   }

   public WDHeure getTime()
   {
      // Time from the last parse or setTextFrom call, or null when none was usable.
      return time;
   }
   
   public final boolean isFormatFixed()
   {
      // True once a date-only or time-only selector has been applied.
      return formatFixed;
   }

}
