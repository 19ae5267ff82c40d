/*
 * Converts between java.util.Locale values, small integer language identifiers with optional
 * sub-language numbers, a second legacy numbering, charset names and integer charset identifiers,
 * and renders locale listings as tab-separated text. Every language code, country code, charset
 * name, message key and table cell is read by index from stringTable. Class initialisation fills
 * stringTable by passing each literal through toCharBuffer and then decodeString, so no other
 * method can run before that has finished. Several methods pair up as forward and reverse
 * mappings: getLocaleId with getLocale, toLegacyId with mapLegacyId, and getCharsetId with
 * getCharsetName. buildLocaleTable picks one of two row tables from the project setting and joins
 * the requested columns.
 */
package fr.pcsoft.wdjava.core.charset;

import fr.pcsoft.wdjava.core.CoreConstants;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugAssert;
import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * Holds no instance state; every member is static and works only from its arguments, stringTable
 * and the project singleton. All lookups address stringTable by position (indices 0 to 1328), so
 * inserting or removing an entry in that initialiser shifts every later index used in the methods
 * below and silently changes what they return. Ids are shared between methods. A language id from
 * getLocaleId is what getLocale, getLanguageName, toLegacyId, getLocaleFlags and
 * getDefaultCharsetId expect. A charset id from getCharsetId or getDefaultCharsetId is what
 * getCharsetName expects.
 */
public class LocaleCharsetMapper implements CoreConstants {

   // Entries are numbered by the index of the first one on each line
   private static final String[] stringTable = {
         /* 0000 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0005 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0010 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0015 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0020 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0025 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0030 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0035 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0040 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0045 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0050 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0055 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0060 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0065 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0070 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0075 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0080 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0085 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0090 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0095 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0100 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0105 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0110 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0115 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0120 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0125 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0130 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0135 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0140 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0145 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0150 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0155 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0160 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0165 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0170 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0175 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0180 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0185 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0190 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0195 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0200 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0205 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0210 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0215 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0220 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0225 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0230 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0235 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0240 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0245 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0250 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0255 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0260 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0265 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0270 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0275 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0280 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0285 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0290 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0295 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0300 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0305 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0310 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0315 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0320 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0325 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0330 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0335 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0340 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0345 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0350 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0355 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0360 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0365 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0370 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0375 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0380 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0385 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0390 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0395 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0400 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0405 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0410 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0415 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0420 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0425 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0430 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0435 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0440 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0445 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0450 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0455 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0460 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0465 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0470 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0475 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0480 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0485 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0490 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0495 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0500 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0505 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0510 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0515 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0520 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0525 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0530 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0535 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0540 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0545 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0550 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0555 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0560 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0565 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0570 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0575 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0580 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0585 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0590 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0595 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0600 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0605 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0610 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0615 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0620 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0625 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0630 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0635 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0640 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0645 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0650 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0655 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0660 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0665 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0670 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0675 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0680 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0685 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0690 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0695 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0700 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0705 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0710 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0715 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0720 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0725 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0730 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0735 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0740 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0745 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0750 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0755 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0760 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0765 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0770 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0775 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0780 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0785 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0790 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0795 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0800 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0805 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0810 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0815 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0820 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0825 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0830 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0835 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0840 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0845 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0850 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0855 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0860 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0865 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0870 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0875 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0880 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0885 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0890 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0895 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0900 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0905 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0910 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0915 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0920 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0925 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0930 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0935 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0940 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0945 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0950 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0955 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0960 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0965 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0970 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0975 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0980 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0985 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0990 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 0995 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1000 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1005 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1010 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1015 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1020 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1025 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1030 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1035 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1040 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1045 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1050 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1055 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1060 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1065 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1070 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1075 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1080 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1085 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1090 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1095 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1100 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1105 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1110 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1115 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1120 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1125 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1130 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1135 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1140 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1145 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1150 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1155 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1160 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1165 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1170 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1175 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1180 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1185 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1190 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1195 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1200 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1205 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1210 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1215 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1220 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1225 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1230 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1235 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1240 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1245 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1250 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1255 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1260 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1265 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1270 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1275 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1280 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1285 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1290 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1295 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1300 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1305 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1310 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1315 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1320 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")),
         /* 1325 */ decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer("")), decodeString(toCharBuffer(""))};


   // Charset identifier for a charset name, 127 when the name is unknown
   public static final int getCharsetId(String charsetName) {
      // 0x7F is 127. It is returned only when no comparison below matches. getCharsetName has no
      // case for 127, so getCharsetName(getCharsetId(unknownName)) falls through to the platform
      // default charset name rather than failing.
      int cp = 0x7F;
      // The comparisons are case-insensitive and tried in order, and the first match wins.
      // charsetName is the receiver of equalsIgnoreCase, so a null argument throws
      // NullPointerException instead of yielding 127. Each id set here is a case of getCharsetName
      // that returns the same table entry, so the pair round-trips. For example, a name matching
      // entry 91 in any letter case gives 0, and getCharsetName(0) returns entry 91 in the table's
      // own spelling, not the caller's.
      if (charsetName.equalsIgnoreCase(stringTable[91])) {
         cp = 0x00;
      } else if (charsetName.equalsIgnoreCase(stringTable[93])) {
         // 0xB2 is 178, the value getDefaultCharsetId gives for language id 1, and
         // getCharsetName(178) returns entry 93 again.
         cp = 0xB2;
      } else if (charsetName.equalsIgnoreCase(stringTable[85])) {
         // 0xBA is 186, which getDefaultCharsetId gives for language ids 37, 38 and 39.
         cp = 0xBA;
      } else if (charsetName.equalsIgnoreCase(stringTable[87])) {
         // 0x86 is 134, which getDefaultCharsetId gives for language id 4, the id getLocaleId
         // assigns to the Chinese locale constants.
         cp = 0x86;
      } else if (charsetName.equalsIgnoreCase(stringTable[94])) {
         // 0x88 is 136. No branch of getDefaultCharsetId produces it, so this id is reached only
         // by passing the matching name here.
         cp = 0x88;
      } else if (charsetName.equalsIgnoreCase(stringTable[86])) {
         // 0x81 is 129, which getDefaultCharsetId gives for language id 18, the id getLocaleId
         // assigns to Locale.KOREAN and Locale.KOREA.
         cp = 0x81;
      } else if (charsetName.equalsIgnoreCase(stringTable[98])) {
         // 0xEE is 238, the id getDefaultCharsetId gives to the twelve language ids in its largest
         // case group.
         cp = 0xEE;
      } else if (charsetName.equalsIgnoreCase(stringTable[84])) {
         // 0xA1 is 161, which getDefaultCharsetId gives for language id 8.
         cp = 0xA1;
      } else if (charsetName.equalsIgnoreCase(stringTable[92])) {
         // 0xB1 is 177, which getDefaultCharsetId gives for language id 13.
         cp = 0xB1;
      } else if (charsetName.equalsIgnoreCase(stringTable[97])) {
         // 0x80 is 128, which getDefaultCharsetId gives for language id 17, the id getLocaleId
         // assigns to Locale.JAPANESE and Locale.JAPAN.
         cp = 0x80;
      } else if (charsetName.equalsIgnoreCase(stringTable[90])) {
         // 0xFDE9 is 65001, the only id above 255 this method returns. getDefaultCharsetId never
         // returns it, so it comes only from a name match here or from a caller passing it
         // directly.
         cp = 0xFDE9;
      } else if (charsetName.equalsIgnoreCase(stringTable[95])) {
         // 0xCC is 204, which getDefaultCharsetId gives for language ids 2, 25, 34 and 35.
         cp = 0xCC;
      } else if (charsetName.equalsIgnoreCase(stringTable[89])) {
         // 0xDE is 222, which getDefaultCharsetId gives for language id 30.
         cp = 0xDE;
      } else if (charsetName.equalsIgnoreCase(stringTable[96])) {
         // 0xA2 is 162, which getDefaultCharsetId gives for language id 31.
         cp = 0xA2;
      } else if(charsetName.equalsIgnoreCase(stringTable[88])) {
         // 0xA3 is 163, which getDefaultCharsetId gives for language id 42. This is the last
         // comparison, so a name that matched none of the fifteen entries keeps 127.
         cp = 0xA3;
      }
      // The result is one of fifteen ids or 127, never 255, even though getCharsetName treats 255
      // specially.
      return cp;
   }

   /**
    * Gives the legacy number for a locale by chaining getLocaleId into toLegacyId with
    * sub-language 0. Because sub-language 0 always picks the default branch of toLegacyId, locales
    * that getLocale would build from a non-zero sub-language lose that distinction here. A null
    * locale throws NullPointerException inside getLocaleId.
    */
   public static int getLegacyId(Locale locale) {
      // Worked traces: Locale.US gives 9 from getLocaleId, then toLegacyId(9, 0) hits its default
      // and returns 3, not the 2 that sub-language 1 would give. Locale.CANADA_FRENCH gives 12,
      // then 5 rather than 9. A locale getLocaleId does not recognise gives -1, which toLegacyId
      // maps to 0.
      return toLegacyId(getLocaleId(locale), 0);
   }

   /**
    * Renders the chosen locale table as text: one line per row, joined by stringTable[1104], with
    * the columns picked by the low five bits of fieldMask separated by tabs. Bit 1 selects column
    * 0, 2 column 1, 4 column 2, 8 column 3 and 0x10 column 4. Higher bits are ignored. Columns
    * always come out in index order whatever the bit order.
    */
   public static final String buildLocaleTable(int fieldMask) {
      final StringBuilder sb = new StringBuilder();
      String[][] localeTable;
      // WDProjet.getInstance().isFrameworkUS() decides which table is read. The two tables differ
      // in row order and in many column 0 cells, so the same mask gives different text under the
      // two settings. Both getters build a fresh array on every call, so nothing is cached between
      // calls and each call pays for building the whole table.
      if(WDProjet.getInstance().isFrameworkUS()) {
         localeTable = getUsLocaleTable();
      }
      else {
         localeTable = getLocaleTable();
      }

      // newLine is false only before the first row, so the separator goes between rows and never
      // after the last. Three rows produce two separators. An empty table would produce an empty
      // string.
      boolean newLine = false;
      for(int i=0;i<localeTable.length;i++) {
         if(newLine) {
            // The row separator is table entry 1104, not a literal line break. It is appended even
            // when fieldMask selects no column, so a mask of 0 over n rows returns only n-1
            // separators.
            sb.append(stringTable[1104]);
         }

         // tab-separated fields selected by the bits of fieldMask
         boolean newField;
         // Bit 1 is tested with a mask and compared against zero. Since x & 1 is never negative, a
         // negative fieldMask still works bit by bit. newField records whether anything has been
         // written on the current row, so later columns put a tab only between fields, never at
         // the start.
         if((fieldMask & 1)>0) {
            sb.append(localeTable[i][0]);
            newField = true;
         }
         else {
            // newField is reset on each row here, so a tab left by the previous row's fields
            // cannot leak into the next row.
            newField = false;
         }

         // Bit 2 adds column 1. Worked example: mask 0x06 writes column 1, then a tab, then column
         // 2, with no leading tab because bit 1 is clear and newField is still false.
         if((fieldMask & 2)>0) {
            if(newField) {
               sb.append("\t");
            }
            sb.append(localeTable[i][1]);
            newField = true;
         }

         // Bit 4 adds column 2. Worked example: mask 0x15 (1 + 4 + 0x10) gives column 0, tab,
         // column 2, tab, column 4.
         if((fieldMask & 4)>0) {
            if(newField) {
               sb.append("\t");
            }
            sb.append(localeTable[i][2]);
            newField = true;
         }

         // Bit 8 adds column 3, placed after a tab when any lower selected column has already been
         // written.
         if((fieldMask & 8)>0) {
            if(newField) {
               sb.append("\t");
            }
            sb.append(localeTable[i][3]);
            newField = true;
         }

         // Bit 0x10 adds column 4. Many rows hold an empty string there, so the row still gets a
         // tab followed by an empty trailing field. newField is not updated afterwards because no
         // column follows.
         if((fieldMask & 0x10)>0) {
            if(newField) {
               sb.append("\t");
            }
            sb.append(localeTable[i][4]);
         }
         // Set after every row, whether or not any field was written, which is why separators
         // appear even for a zero mask.
         newLine = true;
      }

      return sb.toString();
   }

   // Localized name of a language, empty when the language is unknown
   public static final String getLanguageName(int localeId, int subLanguage) {
      // Every branch assigns name, so the method never returns null from its own code. Any null
      // could only come from LocalizedMessages.getMessage.
      String name;
      // The name comes from LocalizedMessages.getMessage with a key taken from the table entries
      // 1105 to 1153, chosen by language id and, for ids 4, 9, 12, 22 and 26, by sub-language. The
      // ids match those of getLocaleId and getLocale. Ids 28, 34, 43, 55 and 67, which those
      // methods also handle, have no case here and yield an empty string.
      switch(localeId) {
         case 1:
            name = LocalizedMessages.getMessage(stringTable[1130]);
            break;
         case 2:
            name = LocalizedMessages.getMessage(stringTable[1108]);
            break;
         case 3:
            name = LocalizedMessages.getMessage(stringTable[1110]);
            break;
         case 4:
            // The sub-language split matches getLocale: 1 is the case that builds
            // Locale.TRADITIONAL_CHINESE, and every other value falls to the key that goes with
            // Locale.SIMPLIFIED_CHINESE. getLocaleFlags(4) returns 3, so passing the default
            // sub-language selects key 1143.
            switch(subLanguage) {
               case 1:
                  name = LocalizedMessages.getMessage(stringTable[1113]);
                  break;
               default:
                  name = LocalizedMessages.getMessage(stringTable[1143]);
                  break;
            }
            break;
         case 5:
            name = LocalizedMessages.getMessage(stringTable[1149]);
            break;
         case 6:
            name = LocalizedMessages.getMessage(stringTable[1119]);
            break;
         case 7:
            name = LocalizedMessages.getMessage(stringTable[1129]);
            break;
         case 8:
            name = LocalizedMessages.getMessage(stringTable[1146]);
            break;
         case 9:
            // Same sub-language split as getLocale and toLegacyId for id 9: 1, 3 and 6 each have
            // their own key, and anything else, including 0 and the unrelated value 2, uses key
            // 1138. getLocaleFlags(9) is 3, so the default sub-language picks key 1141.
            switch(subLanguage) {
               case 1:
                  name = LocalizedMessages.getMessage(stringTable[1105]);
                  break;
               case 3:
                  name = LocalizedMessages.getMessage(stringTable[1141]);
                  break;
               case 6:
                  name = LocalizedMessages.getMessage(stringTable[1116]);
                  break;
               default:
                  name = LocalizedMessages.getMessage(stringTable[1138]);
                  break;
            }
            break;
         case 10:
            name = LocalizedMessages.getMessage(stringTable[1115]);
            break;
         case 11:
            name = LocalizedMessages.getMessage(stringTable[1117]);
            break;
         case 12:
            // Only sub-language 3, the one getLocale turns into Locale.CANADA_FRENCH, gets key
            // 1140. getLocaleFlags(12) returns 0, so the default sub-language takes key 1136.
            switch(subLanguage) {
               case 3:
                  name = LocalizedMessages.getMessage(stringTable[1140]);
                  break;
               default:
                  name = LocalizedMessages.getMessage(stringTable[1136]);
                  break;
            }
            break;
         case 13:
            name = LocalizedMessages.getMessage(stringTable[1151]);
            break;
         case 14:
            name = LocalizedMessages.getMessage(stringTable[1139]);
            break;
         case 15:
            name = LocalizedMessages.getMessage(stringTable[1127]);
            break;
         case 16:
            name = LocalizedMessages.getMessage(stringTable[1132]);
            break;
         case 17:
            name = LocalizedMessages.getMessage(stringTable[1125]);
            break;
         case 18:
            name = LocalizedMessages.getMessage(stringTable[1135]);
            break;
         case 19:
            name = LocalizedMessages.getMessage(stringTable[1123]);
            break;
         case 20:
            name = LocalizedMessages.getMessage(stringTable[1152]);
            break;
         case 21:
            name = LocalizedMessages.getMessage(stringTable[1121]);
            break;
         case 22:
            // getLocaleFlags(22) returns 1, so the default sub-language selects key 1120. Any
            // other sub-language, including 0, uses key 1124.
            switch(subLanguage) {
               case 1:
                  name = LocalizedMessages.getMessage(stringTable[1120]);
                  break;
               default:
                  name = LocalizedMessages.getMessage(stringTable[1124]);
                  break;
            }
            break;
         case 24:
            name = LocalizedMessages.getMessage(stringTable[1134]);
            break;
         case 25:
            name = LocalizedMessages.getMessage(stringTable[1148]);
            break;
         case 26:
            // Sub-languages 2 and 3 share a key, as they share a locale in getLocale and legacy
            // number 36 in toLegacyId. All other values use key 1150.
            switch(subLanguage) {
               case 2:
               case 3:
                  name = LocalizedMessages.getMessage(stringTable[1153]);
                  break;
               default:
                  name = LocalizedMessages.getMessage(stringTable[1150]);
                  break;
            }
            break;
         case 27:
            name = LocalizedMessages.getMessage(stringTable[1144]);
            break;
         case 29:
            name = LocalizedMessages.getMessage(stringTable[1133]);
            break;
         case 30:
            name = LocalizedMessages.getMessage(stringTable[1118]);
            break;
         case 31:
            name = LocalizedMessages.getMessage(stringTable[1126]);
            break;
         case 33:
            name = LocalizedMessages.getMessage(stringTable[1106]);
            break;
         case 35:
            name = LocalizedMessages.getMessage(stringTable[1145]);
            break;
         case 36:
            name = LocalizedMessages.getMessage(stringTable[1147]);
            break;
         case 37:
            name = LocalizedMessages.getMessage(stringTable[1137]);
            break;
         case 38:
            name = LocalizedMessages.getMessage(stringTable[1112]);
            break;
         case 39:
            name = LocalizedMessages.getMessage(stringTable[1114]);
            break;
         case 42:
            name = LocalizedMessages.getMessage(stringTable[1111]);
            break;
         case 47:
            name = LocalizedMessages.getMessage(stringTable[1128]);
            break;
         case 54:
            name = LocalizedMessages.getMessage(stringTable[1109]);
            break;
         case 57:
            name = LocalizedMessages.getMessage(stringTable[1131]);
            break;
         case 69:
            name = LocalizedMessages.getMessage(stringTable[1122]);
            break;
         case 70:
            name = LocalizedMessages.getMessage(stringTable[1142]);
            break;
         case 89:
            name = LocalizedMessages.getMessage(stringTable[1107]);
            break;
         // Any id without a case, including -1 from an unrecognised locale in getLocaleId, yields
         // an empty string rather than an error.
         default:
            name = "";
            break;
      }
      // The message is returned as given by LocalizedMessages.getMessage. Nothing here checks or
      // trims it.
      return name;
   }

   /**
    * Returns a charset name for a language id when this method knows one and the running JVM
    * supports it, and otherwise returns fallback. It draws on table entries 100 to 111, a
    * different group from the 84 to 98 used by getCharsetName, so the two methods are independent.
    * Worked example: 12 gives entry 105, which is returned only if Charset.isSupported accepts it;
    * 5 gives fallback after the debug assertion.
    */
   public static final String getCharsetOrDefault(int idLocale, String fallback) {
      // Starts as the empty string, which the final test treats as "no charset", so any path that
      // does not assign a real name ends in fallback.
      String charSet = "";

      switch(idLocale) {
         case 1 :
            // Id 1 is listed on purpose with an empty name. It reaches fallback without triggering
            // the debug assertion in the default branch.
            charSet = "";
            break;
         case 2 :
            charSet = stringTable[111];
            break;
         case 3 :
            charSet = stringTable[102];
            break;
         case 6 :
            charSet = stringTable[108];
            break;
         case 7 :
            charSet = stringTable[106];
            break;
         case 8 :
            charSet = stringTable[109];
            break;
         case 9 :
            charSet = stringTable[101];
            break;
         case 10 :
            charSet = stringTable[103];
            break;
         case 11 :
            charSet = stringTable[104];
            break;
         case 12 :
            charSet = stringTable[105];
            break;
         case 13 :
            charSet = stringTable[107];
            break;
         case 14 :
            charSet = stringTable[110];
            break;
         default:
            // Every unlisted id reaches here, including ids 4 and 5 that other methods support and
            // -1 from getLocaleId. DebugAssert.fail receives table entry 100. If that call
            // returns, charSet is still empty and fallback is returned.
            DebugAssert.fail(stringTable[100]);
            break;
      }

      // The empty check comes first, so Charset.isSupported is consulted only for a real name. For
      // a non-empty name that is not a legal charset name, Charset.isSupported throws
      // IllegalCharsetNameException rather than returning false, and the fallback is not reached.
      // fallback is returned as passed and may be null.
      return (charSet.equals("") || !Charset.isSupported(charSet))?fallback:charSet;
   }

   /**
    * Builds a new five-column table on each call, so callers may modify the result freely.
    * buildLocaleTable reads it when WDProjet reports the US setting. Column 4 is often an empty
    * string, while columns 0 to 3 are always table entries. Row order matters, because
    * buildLocaleTable emits rows in array order.
    */
   public static final String[][] getUsLocaleTable() {
      // Only the arrays are new. The cells are the stringTable entries themselves, and since
      // decodeString interned them, identical cells in different rows or in getLocaleTable are the
      // same String objects.
      return new String[][] {
      new String[]{stringTable[1034], stringTable[1019], stringTable[899], stringTable[349], ""},
      new String[]{stringTable[211], stringTable[747], stringTable[358], stringTable[877], ""},
      new String[]{stringTable[929], stringTable[78], stringTable[676], stringTable[529], ""},
      new String[]{stringTable[243], stringTable[693], stringTable[812], stringTable[916], stringTable[890]},
      new String[]{stringTable[509], stringTable[185], stringTable[572], stringTable[630], ""},
      new String[]{stringTable[354], stringTable[1050], stringTable[594], stringTable[198], stringTable[626]},
      new String[]{stringTable[1095], stringTable[401], stringTable[447], stringTable[307], stringTable[1078]},
      new String[]{stringTable[1003], stringTable[1031], stringTable[992], stringTable[924], ""},
      new String[]{stringTable[1101], stringTable[325], stringTable[478], stringTable[1049], ""},
      new String[]{stringTable[621], stringTable[670], stringTable[543], stringTable[475], ""},
      new String[]{stringTable[333], stringTable[522], stringTable[391], stringTable[124], ""},
      new String[]{stringTable[769], stringTable[38], stringTable[175], stringTable[453], ""},
      new String[]{stringTable[269], stringTable[651], stringTable[707], stringTable[265], stringTable[959]},
      new String[]{stringTable[1018], stringTable[54], stringTable[277], stringTable[844], ""},
      new String[]{stringTable[145], stringTable[953], stringTable[230], stringTable[706], ""},
      new String[]{stringTable[389], stringTable[331], stringTable[668], stringTable[628], ""},
      new String[]{stringTable[341], stringTable[295], stringTable[775], stringTable[506], ""},
      new String[]{stringTable[308], stringTable[496], stringTable[222], stringTable[770], stringTable[890]},
      new String[]{stringTable[819], stringTable[55], stringTable[878], stringTable[356], stringTable[460]},
      new String[]{stringTable[564], stringTable[855], stringTable[912], stringTable[731], ""},
      new String[]{stringTable[790], stringTable[75], stringTable[1060], stringTable[292], stringTable[361]},
      new String[]{stringTable[989], stringTable[220], stringTable[1092], stringTable[932], ""},
      new String[]{stringTable[789], stringTable[636], stringTable[408], stringTable[888], ""},
      new String[]{stringTable[464], stringTable[373], stringTable[603], stringTable[516], ""},
      new String[]{stringTable[647], stringTable[982], stringTable[701], stringTable[782], ""},
      new String[]{stringTable[1048], stringTable[1004], stringTable[162], stringTable[741], ""},
      new String[]{stringTable[728], stringTable[768], stringTable[205], stringTable[742], ""},
      new String[]{stringTable[976], stringTable[1058], stringTable[1008], stringTable[1032], stringTable[959]},
      new String[]{stringTable[133], stringTable[248], stringTable[444], stringTable[607], stringTable[977]},
      new String[]{stringTable[392], stringTable[240], stringTable[735], stringTable[499], ""},
      new String[]{stringTable[237], stringTable[346], stringTable[837], stringTable[360], stringTable[448]},
      new String[]{stringTable[1068], stringTable[6], stringTable[966], stringTable[527], stringTable[794]},
      new String[]{stringTable[802], stringTable[781], stringTable[659], stringTable[882], ""},
      new String[]{stringTable[578], stringTable[218], stringTable[272], stringTable[1100], ""},
      new String[]{stringTable[540], stringTable[24], stringTable[445], stringTable[833], stringTable[901]},
      new String[]{stringTable[1017], stringTable[513], stringTable[839], stringTable[755], ""},
      new String[]{stringTable[549], stringTable[939], stringTable[189], stringTable[366], ""},
      new String[]{stringTable[864], stringTable[993], stringTable[432], stringTable[422], stringTable[1078]},
      new String[]{stringTable[1064], stringTable[942], stringTable[204], stringTable[410], ""},
      new String[]{stringTable[973], stringTable[186], stringTable[187], stringTable[1096], ""},
      new String[]{stringTable[679], stringTable[778], stringTable[116], stringTable[504], ""},
      new String[]{stringTable[297], stringTable[1052], stringTable[1061], stringTable[740], ""},
      new String[]{stringTable[763], stringTable[627], stringTable[830], stringTable[323], ""},
      new String[]{stringTable[480], stringTable[1087], stringTable[746], stringTable[1038], ""},
      new String[]{stringTable[1102], stringTable[334], stringTable[434], stringTable[378], ""},
      new String[]{stringTable[759], stringTable[1007], stringTable[717], stringTable[867], stringTable[291]},
      new String[]{stringTable[614], stringTable[897], stringTable[131], stringTable[1029], ""},
      new String[]{stringTable[970], stringTable[1084], stringTable[581], stringTable[337], ""},
      new String[]{stringTable[200], stringTable[654], stringTable[137], stringTable[416], ""},
      new String[]{stringTable[875], stringTable[507], stringTable[772], stringTable[995], ""},
      new String[]{stringTable[876], stringTable[166], stringTable[436], stringTable[244], ""},
      new String[]{stringTable[596], stringTable[588], stringTable[611], stringTable[805], ""},
      new String[]{stringTable[246], stringTable[964], stringTable[605], stringTable[1075], ""},
      new String[]{stringTable[1088], stringTable[944], stringTable[251], stringTable[776], ""},
      new String[]{stringTable[991], stringTable[67], stringTable[738], stringTable[997], stringTable[977]},
      new String[]{stringTable[967], stringTable[239], stringTable[879], stringTable[870], ""},
      new String[]{stringTable[714], stringTable[505], stringTable[512], stringTable[766], stringTable[959]},
      new String[]{stringTable[576], stringTable[217], stringTable[322], stringTable[695], stringTable[985]},
      new String[]{stringTable[485], stringTable[4], stringTable[517], stringTable[450], stringTable[719]},
      new String[]{stringTable[592], stringTable[998], stringTable[835], stringTable[570], ""},
      new String[]{stringTable[990], stringTable[3], stringTable[978], stringTable[606], ""},
      new String[]{stringTable[709], stringTable[299], stringTable[476], stringTable[1042], ""},
      new String[]{stringTable[1098], stringTable[138], stringTable[1089], stringTable[1070], ""},
      new String[]{stringTable[1054], stringTable[150], stringTable[655], stringTable[235], ""},
      new String[]{stringTable[894], stringTable[179], stringTable[858], stringTable[160], ""},
      new String[]{stringTable[267], stringTable[227], stringTable[546], stringTable[762], stringTable[890]},
      new String[]{stringTable[756], stringTable[472], stringTable[136], stringTable[807], ""},
      new String[]{stringTable[250], stringTable[275], stringTable[910], stringTable[545], ""},
      new String[]{stringTable[1025], stringTable[268], stringTable[301], stringTable[379], stringTable[890]},
      new String[]{stringTable[986], stringTable[65], stringTable[1035], stringTable[457], stringTable[667]},
      new String[]{stringTable[403], stringTable[1083], stringTable[883], stringTable[610], ""},
      new String[]{stringTable[214], stringTable[1013], stringTable[257], stringTable[671], ""},
      new String[]{stringTable[547], stringTable[694], stringTable[702], stringTable[648], ""},
      new String[]{stringTable[692], stringTable[757], stringTable[774], stringTable[1055], ""},
      new String[]{stringTable[548], stringTable[16], stringTable[557], stringTable[178], ""},
      new String[]{stringTable[863], stringTable[922], stringTable[822], stringTable[649], ""},
      new String[]{stringTable[1022], stringTable[884], stringTable[678], stringTable[672], ""},
      new String[]{stringTable[941], stringTable[792], stringTable[312], stringTable[637], ""},
      new String[]{stringTable[842], stringTable[234], stringTable[866], stringTable[720], ""},
      new String[]{stringTable[1085], stringTable[972], stringTable[523], stringTable[194], ""},
      new String[]{stringTable[274], stringTable[135], stringTable[919], stringTable[151], ""},
      new String[]{stringTable[813], stringTable[60], stringTable[130], stringTable[981], ""},
      new String[]{stringTable[364], stringTable[562], stringTable[840], stringTable[824], ""},
      new String[]{stringTable[176], stringTable[443], stringTable[552], stringTable[764], ""},
      new String[]{stringTable[723], stringTable[155], stringTable[1030], stringTable[971], ""},
      new String[]{stringTable[388], stringTable[82], stringTable[851], stringTable[818], stringTable[985]},
      new String[]{stringTable[188], stringTable[477], stringTable[940], stringTable[618], ""},
      new String[]{stringTable[531], stringTable[182], stringTable[339], stringTable[930], ""},
      new String[]{stringTable[846], stringTable[1053], stringTable[212], stringTable[691], ""},
      new String[]{stringTable[1051], stringTable[954], stringTable[743], stringTable[710], ""},
      new String[]{stringTable[1072], stringTable[284], stringTable[1066], stringTable[298], ""},
      new String[]{stringTable[561], stringTable[380], stringTable[542], stringTable[730], ""},
      new String[]{stringTable[643], stringTable[544], stringTable[716], stringTable[1037], ""},
      new String[]{stringTable[828], stringTable[514], stringTable[677], stringTable[355], ""},
      new String[]{stringTable[697], stringTable[300], stringTable[285], stringTable[359], ""},
      new String[]{stringTable[816], stringTable[601], stringTable[153], stringTable[326], ""},
      new String[]{stringTable[508], stringTable[363], stringTable[783], stringTable[917], ""},
      new String[]{stringTable[703], stringTable[771], stringTable[1067], stringTable[823], stringTable[115]},
      new String[]{stringTable[947], stringTable[934], stringTable[617], stringTable[583], ""},
      new String[]{stringTable[319], stringTable[473], stringTable[302], stringTable[817], stringTable[291]},
      new String[]{stringTable[143], stringTable[79], stringTable[580], stringTable[149], stringTable[328]},
      new String[]{stringTable[428], stringTable[13], stringTable[829], stringTable[164], stringTable[261]},
      new String[]{stringTable[898], stringTable[39], stringTable[843], stringTable[526], stringTable[407]},
      new String[]{stringTable[163], stringTable[196], stringTable[906], stringTable[914], ""},
      new String[]{stringTable[157], stringTable[74], stringTable[799], stringTable[183], stringTable[332]},
      new String[]{stringTable[960], stringTable[861], stringTable[681], stringTable[454], ""},
      new String[]{stringTable[469], stringTable[414], stringTable[320], stringTable[662], stringTable[890]},
      new String[]{stringTable[958], stringTable[615], stringTable[633], stringTable[632], stringTable[1046]},
      new String[]{stringTable[831], stringTable[306], stringTable[365], stringTable[1000], ""},
      new String[]{stringTable[462], stringTable[62], stringTable[727], stringTable[599], stringTable[808]},
      new String[]{stringTable[791], stringTable[374], stringTable[975], stringTable[216], stringTable[115]},
      new String[]{stringTable[804], stringTable[664], stringTable[537], stringTable[253], ""},
      new String[]{stringTable[479], stringTable[685], stringTable[528], stringTable[343], stringTable[871]},
      new String[]{stringTable[880], stringTable[304], stringTable[893], stringTable[439], ""},
      new String[]{stringTable[132], stringTable[826], stringTable[174], stringTable[684], stringTable[890]},
      new String[]{stringTable[609], stringTable[708], stringTable[142], stringTable[207], stringTable[569]},
      new String[]{stringTable[435], stringTable[262], stringTable[810], stringTable[1081], ""},
      new String[]{stringTable[563], stringTable[126], stringTable[761], stringTable[423], ""},
      new String[]{stringTable[184], stringTable[1011], stringTable[566], stringTable[213], stringTable[406]},
      new String[]{stringTable[534], stringTable[980], stringTable[845], stringTable[1091], stringTable[406]},
      new String[]{stringTable[722], stringTable[236], stringTable[511], stringTable[568], stringTable[890]},
      new String[]{stringTable[412], stringTable[665], stringTable[698], stringTable[340], stringTable[569]},
      new String[]{stringTable[336], stringTable[344], stringTable[296], stringTable[631], ""},
      new String[]{stringTable[658], stringTable[56], stringTable[193], stringTable[1086], stringTable[1082]},
      new String[]{stringTable[591], stringTable[612], stringTable[112], stringTable[918], stringTable[890]},
      new String[]{stringTable[232], stringTable[463], stringTable[141], stringTable[144], ""},
      new String[]{stringTable[208], stringTable[641], stringTable[247], stringTable[471], ""},
      new String[]{stringTable[215], stringTable[587], stringTable[705], stringTable[241], stringTable[890]},
      new String[]{stringTable[502], stringTable[290], stringTable[983], stringTable[721], ""},
      new String[]{stringTable[168], stringTable[43], stringTable[798], stringTable[535], stringTable[192]},
      new String[]{stringTable[449], stringTable[170], stringTable[390], stringTable[675], ""},
      new String[]{stringTable[874], stringTable[353], stringTable[123], stringTable[287], stringTable[291]},
      new String[]{stringTable[224], stringTable[22], stringTable[209], stringTable[231], stringTable[787]},
      new String[]{stringTable[498], stringTable[127], stringTable[806], stringTable[765], ""},
      new String[]{stringTable[165], stringTable[1057], stringTable[1093], stringTable[409], ""},
      new String[]{stringTable[952], stringTable[974], stringTable[357], stringTable[963], ""},
      new String[]{stringTable[263], stringTable[1097], stringTable[935], stringTable[442], ""},
      new String[]{stringTable[696], stringTable[895], stringTable[393], stringTable[158], ""},
      new String[]{stringTable[926], stringTable[559], stringTable[309], stringTable[245], ""},
      new String[]{stringTable[134], stringTable[558], stringTable[748], stringTable[118], ""},
      new String[]{stringTable[1009], stringTable[1002], stringTable[920], stringTable[171], ""},
      new String[]{stringTable[481], stringTable[1005], stringTable[582], stringTable[415], stringTable[890]},
      new String[]{stringTable[827], stringTable[156], stringTable[645], stringTable[483], ""},
      new String[]{stringTable[199], stringTable[758], stringTable[488], stringTable[896], ""},
      new String[]{stringTable[750], stringTable[653], stringTable[754], stringTable[903], ""},
      new String[]{stringTable[273], stringTable[927], stringTable[456], stringTable[383], ""},
      new String[]{stringTable[128], stringTable[1023], stringTable[715], stringTable[461], stringTable[1010]},
      new String[]{stringTable[458], stringTable[1016], stringTable[868], stringTable[405], ""},
      new String[]{stringTable[936], stringTable[836], stringTable[195], stringTable[1006], ""},
      new String[]{stringTable[777], stringTable[1026], stringTable[1071], stringTable[859], stringTable[501]},
      new String[]{stringTable[567], stringTable[892], stringTable[491], stringTable[852], ""},
      new String[]{stringTable[767], stringTable[589], stringTable[119], stringTable[598], stringTable[890]},
      new String[]{stringTable[465], stringTable[726], stringTable[370], stringTable[639], stringTable[1078]},
      new String[]{stringTable[593], stringTable[856], stringTable[661], stringTable[1015], ""},
      new String[]{stringTable[644], stringTable[487], stringTable[689], stringTable[486], ""},
      new String[]{stringTable[553], stringTable[690], stringTable[1094], stringTable[311], ""},
      new String[]{stringTable[779], stringTable[1044], stringTable[984], stringTable[913], ""},
      new String[]{stringTable[554], stringTable[29], stringTable[642], stringTable[854], stringTable[959]},
      new String[]{stringTable[177], stringTable[979], stringTable[948], stringTable[394], ""},
      new String[]{stringTable[838], stringTable[518], stringTable[314], stringTable[847], ""},
      new String[]{stringTable[862], stringTable[682], stringTable[788], stringTable[841], ""},
      new String[]{stringTable[815], stringTable[351], stringTable[889], stringTable[201], ""},
      new String[]{stringTable[1062], stringTable[286], stringTable[1047], stringTable[387], ""},
      new String[]{stringTable[382], stringTable[413], stringTable[510], stringTable[551], ""},
      new String[]{stringTable[421], stringTable[266], stringTable[688], stringTable[834], ""},
      new String[]{stringTable[385], stringTable[396], stringTable[386], stringTable[1036], ""},
      new String[]{stringTable[1033], stringTable[5], stringTable[417], stringTable[264], stringTable[448]},
      new String[]{stringTable[663], stringTable[426], stringTable[381], stringTable[1090], stringTable[890]},
      new String[]{stringTable[371], stringTable[61], stringTable[125], stringTable[820], stringTable[242]},
      new String[]{stringTable[348], stringTable[957], stringTable[1001], stringTable[737], ""},
      new String[]{stringTable[152], stringTable[577], stringTable[646], stringTable[1079], stringTable[890]},
      new String[]{stringTable[1014], stringTable[725], stringTable[120], stringTable[933], ""},
      new String[]{stringTable[800], stringTable[347], stringTable[590], stringTable[122], ""},
      new String[]{stringTable[900], stringTable[424], stringTable[579], stringTable[420], ""},
      new String[]{stringTable[384], stringTable[669], stringTable[1063], stringTable[718], ""},
      new String[]{stringTable[482], stringTable[796], stringTable[620], stringTable[629], ""},
      new String[]{stringTable[712], stringTable[1040], stringTable[279], stringTable[1012], ""},
      new String[]{stringTable[466], stringTable[15], stringTable[503], stringTable[468], stringTable[368]},
      new String[]{stringTable[310], stringTable[58], stringTable[258], stringTable[369], stringTable[1078]},
      new String[]{stringTable[342], stringTable[521], stringTable[921], stringTable[608], ""},
      new String[]{stringTable[335], stringTable[303], stringTable[885], stringTable[635], stringTable[890]},
      new String[]{stringTable[180], stringTable[532], stringTable[278], stringTable[956], ""},
      new String[]{stringTable[1059], stringTable[70], stringTable[760], stringTable[1020], stringTable[1010]},
      new String[]{stringTable[305], stringTable[2], stringTable[555], stringTable[352], stringTable[569]},
      new String[]{stringTable[905], stringTable[811], stringTable[962], stringTable[575], ""},
      new String[]{stringTable[680], stringTable[881], stringTable[753], stringTable[515], ""},
      new String[]{stringTable[459], stringTable[749], stringTable[433], stringTable[869], ""},
      new String[]{stringTable[210], stringTable[1080], stringTable[785], stringTable[784], ""},
      new String[]{stringTable[595], stringTable[657], stringTable[524], stringTable[687], ""},
      new String[]{stringTable[938], stringTable[520], stringTable[225], stringTable[181], ""},
      new String[]{stringTable[281], stringTable[739], stringTable[377], stringTable[625], ""},
      new String[]{stringTable[437], stringTable[228], stringTable[571], stringTable[752], ""},
      new String[]{stringTable[909], stringTable[700], stringTable[315], stringTable[1056], stringTable[115]},
      new String[]{stringTable[734], stringTable[624], stringTable[154], stringTable[146], stringTable[1078]},
      new String[]{stringTable[280], stringTable[50], stringTable[400], stringTable[814], stringTable[890]},
      new String[]{stringTable[114], stringTable[902], stringTable[226], stringTable[597], ""},
      new String[]{stringTable[1021], stringTable[1045], stringTable[711], stringTable[729], stringTable[501]},
      new String[]{stringTable[533], stringTable[988], stringTable[565], stringTable[860], ""},
      new String[]{stringTable[951], stringTable[27], stringTable[260], stringTable[367], ""},
      new String[]{stringTable[494], stringTable[329], stringTable[683], stringTable[282], stringTable[291]},
      new String[]{stringTable[519], stringTable[330], stringTable[225], stringTable[181], stringTable[959]},
      new String[]{stringTable[430], stringTable[32], stringTable[850], stringTable[399], stringTable[148]},
      new String[]{stringTable[686], stringTable[129], stringTable[419], stringTable[872], stringTable[849]},
      new String[]{stringTable[937], stringTable[574], stringTable[586], stringTable[1073], ""},
      new String[]{stringTable[490], stringTable[622], stringTable[229], stringTable[1027], stringTable[890]},
      new String[]{stringTable[289], stringTable[34], stringTable[887], stringTable[121], stringTable[744]},
      new String[]{stringTable[233], stringTable[429], stringTable[172], stringTable[484], ""},
      new String[]{stringTable[911], stringTable[652], stringTable[950], stringTable[495], stringTable[890]},
      new String[]{stringTable[350], stringTable[71], stringTable[255], stringTable[704], ""},
      new String[]{stringTable[946], stringTable[411], stringTable[550], stringTable[1069], ""},
      new String[]{stringTable[908], stringTable[616], stringTable[907], stringTable[530], ""},
      new String[]{stringTable[600], stringTable[1], stringTable[492], stringTable[736], stringTable[890]},
      new String[]{stringTable[732], stringTable[987], stringTable[139], stringTable[928], stringTable[959]},
      new String[]{stringTable[451], stringTable[539], stringTable[943], stringTable[573], stringTable[448]},
      new String[]{stringTable[853], stringTable[604], stringTable[455], stringTable[1043], ""},
      new String[]{stringTable[945], stringTable[37], stringTable[640], stringTable[699], stringTable[338]},
      new String[]{stringTable[398], stringTable[113], stringTable[497], stringTable[440], ""},
      new String[]{stringTable[427], stringTable[999], stringTable[441], stringTable[249], stringTable[890]},
      new String[]{stringTable[159], stringTable[316], stringTable[474], stringTable[345], stringTable[745]},
      new String[]{stringTable[795], stringTable[773], stringTable[327], stringTable[452], ""},
      new String[]{stringTable[556], stringTable[925], stringTable[660], stringTable[602], ""},
      new String[]{stringTable[317], stringTable[83], stringTable[656], stringTable[955], stringTable[140]},
      new String[]{stringTable[219], stringTable[288], stringTable[271], stringTable[324], stringTable[1078]},
      new String[]{stringTable[203], stringTable[470], stringTable[438], stringTable[541], ""},
      new String[]{stringTable[1076], stringTable[117], stringTable[256], stringTable[994], ""},
      new String[]{stringTable[821], stringTable[1039], stringTable[197], stringTable[996], ""},
      new String[]{stringTable[536], stringTable[915], stringTable[786], stringTable[221], ""},
      new String[]{stringTable[1074], stringTable[173], stringTable[321], stringTable[724], stringTable[890]},
      new String[]{stringTable[1024], stringTable[40], stringTable[961], stringTable[886], stringTable[673]},
      new String[]{stringTable[404], stringTable[969], stringTable[751], stringTable[797], ""},
      new String[]{stringTable[793], stringTable[283], stringTable[294], stringTable[1065], ""},
      new String[]{stringTable[202], stringTable[873], stringTable[489], stringTable[431], ""},
      new String[]{stringTable[500], stringTable[402], stringTable[259], stringTable[161], ""},
      new String[]{stringTable[1041], stringTable[52], stringTable[968], stringTable[560], ""},
      new String[]{stringTable[666], stringTable[585], stringTable[634], stringTable[904], stringTable[890]},
      new String[]{stringTable[167], stringTable[270], stringTable[446], stringTable[848], ""},
      new String[]{stringTable[584], stringTable[857], stringTable[252], stringTable[254], ""},
      new String[]{stringTable[318], stringTable[169], stringTable[147], stringTable[191], ""},
      new String[]{stringTable[931], stringTable[613], stringTable[313], stringTable[538], ""},
      new String[]{stringTable[1077], stringTable[418], stringTable[733], stringTable[276], ""},
      new String[]{stringTable[293], stringTable[77], stringTable[190], stringTable[397], ""},
      new String[]{stringTable[780], stringTable[801], stringTable[223], stringTable[425], ""},
      new String[]{stringTable[713], stringTable[623], stringTable[638], stringTable[965], ""},
      new String[]{stringTable[923], stringTable[66], stringTable[467], stringTable[525], stringTable[1099]},
      new String[]{stringTable[206], stringTable[395], stringTable[832], stringTable[1103], ""},
      new String[]{stringTable[803], stringTable[949], stringTable[1028], stringTable[376], stringTable[890]},
      new String[]{stringTable[619], stringTable[493], stringTable[372], stringTable[891], stringTable[890]},
      new String[]{stringTable[650], stringTable[865], stringTable[362], stringTable[809], ""},
      new String[]{stringTable[375], stringTable[238], stringTable[674], stringTable[825], ""}
      };
   }

   // Default sub-language of a language
   public static final int getLocaleFlags(int idLocale) {
      // Starts at 1, which the first case group keeps by simply breaking. Any id outside the
      // listed cases is overwritten with 0 by the default branch.
      int cpt = 1;
      // The returned number is meant as the sub-language argument for getLocale, getLanguageName
      // and toLegacyId. For example, getLocale(22, getLocaleFlags(22)) is getLocale(22, 1), which
      // takes the branch using country entry 6.
      switch( idLocale ) {
         case 2 :
         case 15 :
         case 22 :
         case 42 :
         case 43 :
         case 44 :
         case 45 :
         case 46 :
         case 47 :
         case 48 :
         case 49 :
         case 50 :
            break;
         // For Chinese the value is 3. getLocale(4, 3) returns Locale.SIMPLIFIED_CHINESE, because
         // only 1 selects the traditional form, and toLegacyId(4, 3) returns 23.
         case 4 :
            cpt = 3;
            break;
         // For English the value is 3. getLocale(9, 3) builds the locale from entries 0 and 54,
         // toLegacyId(9, 3) returns 4, and getLanguageName(9, 3) uses key 1141. This differs from
         // getLegacyId, which passes 0 and gets 3.
         case 9 :
            cpt = 3;
            break;
         // Id 30 gets 6, but none of the sub-language switches in this class branches for id 30,
         // so the value has no effect on the results of getLocale, getLanguageName or toLegacyId.
         case 30 :
            cpt = 6;
            break;
         // Id 36 gets 2. As with id 30, no sub-language switch here distinguishes id 36, so only
         // callers outside these methods can make use of it.
         case 36 :
            cpt = 2;
            break;
         // Everything else, including 12, gets 0, which lands in the default branch of each
         // sub-language switch. For example, getLocale(12, 0) returns Locale.FRENCH and
         // toLegacyId(12, 0) returns 5.
         default :
            cpt = 0;
            break;
      }
      return cpt;
   }

   // Language identifier of a locale, -1 when the language is unknown
   public static int getLocaleId(Locale l) {
      // -1 is returned when no branch matches. getLanguageName then yields an empty string,
      // toLegacyId yields 0, and getLocale takes its asserting default and returns Locale.UK.
      int r = -1;
      // The branches are tested in order and the first match wins. The constant comparisons use
      // Locale.equals, which compares language, country and variant together, so only these exact
      // locales match here. A French locale with another country is left to the later branches. l
      // must not be null, because l.equals is called on it.
      if( l.equals(Locale.FRENCH) || l.equals(Locale.FRANCE) || l.equals(Locale.CANADA_FRENCH)) {
         r = 12;
      }
      else if( l.equals(Locale.US) || l.equals(Locale.UK) || l.equals(Locale.ENGLISH) || l.getCountry().equals(stringTable[54])) {
         r = 9;
      }
      else if( l.getLanguage().equals(stringTable[72])) {
         r = 10;
      }
      else if( l.equals(Locale.GERMAN) || l.equals(Locale.GERMANY)) {
         r = 7;
      }
      else if( l.equals(Locale.ITALIAN) || l.equals(Locale.ITALY)) {
         r = 16;
      }
      else if( l.equals(Locale.JAPANESE) || l.equals(Locale.JAPAN)) {
         r = 17;
      }
      else if( l.getLanguage().equals(stringTable[59])) {
         r = 22;
      }
      else if( l.equals(Locale.TRADITIONAL_CHINESE) || l.equals(Locale.SIMPLIFIED_CHINESE) || l.equals(Locale.CHINESE)
            || l.equals(Locale.CHINA)) {
         r = 4;
      }
      else if( l.getLanguage().equals(stringTable[10])) {
         r = 1;
      }
      else if( l.getLanguage().equals(stringTable[47])) {
         r = 2;
      }
      else if( l.equals(Locale.KOREAN) || l.equals(Locale.KOREA)) {
         r = 18;
      }
      else if( l.getLanguage().equals(stringTable[12]) || l.getLanguage().equals(stringTable[63])) {
         r = 26;
      }
      else if( l.getLanguage().equals(stringTable[11])) {
         r = 6;
      }
      else if( l.getLanguage().equals(stringTable[8])) {
         r = 37;
      }
      else if( l.getLanguage().equals(stringTable[18])) {
         r = 11;
      }
      else if( l.getLanguage().equals(stringTable[69])) {
         r = 8;
      }
      else if( l.getLanguage().equals(stringTable[41])) {
         r = 13;
      }
      else if( l.getLanguage().equals(stringTable[53])) {
         r = 14;
      }
      else if( l.getLanguage().equals(stringTable[30])) {
         r = 15;
      }
      else if( l.getLanguage().equals(stringTable[68])) {
         r = 38;
      }
      else if( l.getLanguage().equals(stringTable[14])) {
         r = 39;
      }
      else if( l.getLanguage().equals(stringTable[26])) {
         r = 19;
      }
      else if( l.getLanguage().equals(stringTable[23])) {
         r = 20;
      }
      else if( l.getLanguage().equals(stringTable[9])) {
         r = 21;
      }
      else if( l.getLanguage().equals(stringTable[20])) {
         r = 24;
      }
      else if( l.getLanguage().equals(stringTable[31])) {
         r = 25;
      }
      else if( l.getLanguage().equals(stringTable[48])) {
         r = 27;
      }
      else if( l.getLanguage().equals(stringTable[35])) {
         r = 36;
      }
      else if( l.getLanguage().equals(stringTable[80])) {
         r = 29;
      }
      else if( l.getLanguage().equals(stringTable[28])) {
         r = 5;
      }
      else if( l.getLanguage().equals(stringTable[81])) {
         r = 30;
      }
      else if( l.getLanguage().equals(stringTable[45])) {
         r = 31;
      }
      else if( l.getLanguage().equals(stringTable[51])) {
         r = 42;
      }
      else if( l.getLanguage().equals(stringTable[36])) {
         r = 35;
      }
      else if( l.getLanguage().equals(stringTable[25])) {
         r = 47;
      }
      else if( l.getLanguage().equals(stringTable[73])) {
         r = 54;
      }
      else if( l.getLanguage().equals(stringTable[46])) {
         r = 69;
      }
      else if( l.getLanguage().equals(stringTable[44])) {
         r = 3;
      }
      else if( l.getLanguage().equals(stringTable[57])) {
         r = 33;
      }
      else if( l.getLanguage().equals(stringTable[17])) {
         r = 70;
      }
      else if( l.getLanguage().equals(stringTable[10])) {
         r = 89;
      }
      else if( l.getLanguage().equals(stringTable[7])) {
         r = 57;
      }
      else if( l.getLanguage().equals(stringTable[42])) {
         r = 28;
      }
      else if( l.getLanguage().equals(stringTable[99])) {
         r = 34;
      }
      else if( l.getLanguage().equals(stringTable[76])) {
         r = 43;
      }
      else if( l.getLanguage().equals(stringTable[49])) {
         r = 55;
      }
      else if( l.getLanguage().equals(stringTable[64])) {
         r = 67;
      }
      // The value is a language id in the numbering used by getLocale, getLanguageName,
      // toLegacyId, getLocaleFlags and getDefaultCharsetId, or -1.
      return r;
   }

   /**
    * Builds a Locale for a language id and sub-language. The sub-language matters only for ids 4,
    * 9, 12, 22 and 26. Most cases pair a language entry with a country entry from the table, while
    * a few return JDK constants. Unknown ids trigger a debug assertion and, if that returns, yield
    * Locale.UK, so a Locale is produced on every path that returns.
    */
   public static Locale getLocale(int localeId, int subLanguage) {
      Locale ret;
      // Worked round trip: getLocale(12, 3) returns Locale.CANADA_FRENCH, and getLocaleId maps it
      // back to 12. getLocale(7, 0) returns Locale.GERMAN, which also maps back to 7.
      switch( localeId ) {
         case 1 : {
            // new Locale(language, country) builds a fresh object on every call. The pair comes
            // from table entries, and getLocaleId matches it back through the language entry
            // alone, here entry 10.
            ret = new Locale(stringTable[10], stringTable[50]);
            break;
         }
         case 2 : {
            ret = new Locale(stringTable[47], stringTable[24]);
            break;
         }
         case 3 : {
            ret = new Locale(stringTable[44], stringTable[71]);
            break;
         }
         case 4 : {
            switch(subLanguage) {
               case 1 : {
                  // Only sub-language 1 selects the traditional constant. Every other value,
                  // including the 3 that getLocaleFlags(4) returns, selects simplified.
                  ret = Locale.TRADITIONAL_CHINESE;
                  break;
               }
               default : {
                  ret = Locale.SIMPLIFIED_CHINESE;
                  break;
               }
            }
            break;
         }
         case 5 : {
            ret = new Locale(stringTable[28], stringTable[4]);
            break;
         }
         case 6 : {
            ret = new Locale(stringTable[11], stringTable[3]);
            break;
         }
         case 7 : {
            // Returns the language-only constant, with no country, so getLocaleId matches it
            // through its Locale.GERMAN test.
            ret = Locale.GERMAN;
            break;
         }
         case 8 : {
            ret = new Locale(stringTable[69], stringTable[82]);
            break;
         }
         case 9 : {
            switch(subLanguage) {
               case 1 : {
                  // Sub-language 1 returns Locale.US, which toLegacyId(9, 1) pairs with legacy
                  // number 2.
                  ret = Locale.US;
                  break;
               }
               case 3 : {
                  // Sub-languages 3 and 6 build the same locale from entries 0 and 54. getLocaleId
                  // maps both back to 9 through its country test on entry 54, so 3 and 6 cannot be
                  // told apart after the round trip, although toLegacyId gives them 4 and 30.
                  ret = new Locale(stringTable[0], stringTable[54]);
                  break;
               }
               case 6 : {
                  ret = new Locale(stringTable[0], stringTable[54]);
                  break;
               }
               default : {
                  // Any other sub-language, including 0 and 2, gives Locale.UK. This is also the
                  // value returned for unknown ids.
                  ret = Locale.UK;
                  break;
               }
            }
            break;
         }
         case 10 : {
            ret = new Locale(stringTable[72], stringTable[71]);
            break;
         }
         case 11 : {
            ret = new Locale(stringTable[18], stringTable[16]);
            break;
         }
         case 12 : {
            switch(subLanguage) {
               case 3 : {
                  // Sub-language 3 is the only one that yields the Canadian constant. This matches
                  // toLegacyId(12, 3) = 9 and getLanguageName key 1140.
                  ret = Locale.CANADA_FRENCH;
                  break;
               }
               default : {
                  // Every other sub-language, including the 0 from getLocaleFlags(12), returns the
                  // language-only constant Locale.FRENCH.
                  ret = Locale.FRENCH;
                  break;
               }
            }
            break;
         }
         case 13 : {
            ret = new Locale(stringTable[41], stringTable[62]);
            break;
         }
         case 14 : {
            ret = new Locale(stringTable[53], stringTable[79]);
            break;
         }
         case 15 : {
            ret = new Locale(stringTable[30], stringTable[13]);
            break;
         }
         case 16 : {
            // Language-only constant, matched back by getLocaleId through Locale.ITALIAN to 16.
            ret = Locale.ITALIAN;
            break;
         }
         case 17 : {
            // Language-only constant, matched back through Locale.JAPANESE to 17.
            ret = Locale.JAPANESE;
            break;
         }
         case 18 : {
            // Language-only constant, matched back through Locale.KOREAN to 18.
            ret = Locale.KOREAN;
            break;
         }
         case 19 : {
            ret = new Locale(stringTable[26], stringTable[29]);
            break;
         }
         case 20 : {
            ret = new Locale(stringTable[23], stringTable[5]);
            break;
         }
         case 21 : {
            ret = new Locale(stringTable[9], stringTable[15]);
            break;
         }
         case 22 : {
            switch(subLanguage) {
               case 1 : {
                  // Sub-language 1 uses country entry 6 and the default uses entry 58. The
                  // language, entry 59, is the same in both, so getLocaleId returns 22 for either
                  // locale.
                  ret = new Locale(stringTable[59], stringTable[6]);
                  break;
               }
               default : {
                  ret = new Locale(stringTable[59], stringTable[58]);
                  break;
               }
            }
            break;
         }
         case 24 : {
            ret = new Locale(stringTable[20], stringTable[70]);
            break;
         }
         case 25 : {
            ret = new Locale(stringTable[31], stringTable[2]);
            break;
         }
         case 26 : {
            switch(subLanguage) {
               case 2 :
               case 3 : {
                  // Sub-languages 2 and 3 use language entry 12. Others use entry 63, which
                  // getLocaleId also maps to 26.
                  ret = new Locale(stringTable[12], stringTable[67]);
                  break;
               }
               default : {
                  ret = new Locale(stringTable[63], stringTable[21]);
                  break;
               }
            }
            break;
         }
         case 27 : {
            ret = new Locale(stringTable[48], stringTable[32]);
            break;
         }
         case 28 : {
            ret = new Locale(stringTable[42], stringTable[78]);
            break;
         }
         case 29 : {
            ret = new Locale(stringTable[80], stringTable[37]);
            break;
         }
         case 30 : {
            ret = new Locale(stringTable[81], stringTable[83]);
            break;
         }
         case 31 : {
            ret = new Locale(stringTable[45], stringTable[40]);
            break;
         }
         case 33 : {
            ret = new Locale(stringTable[57], stringTable[74]);
            break;
         }
         case 34 : {
            ret = new Locale(stringTable[19], stringTable[52]);
            break;
         }
         case 35 : {
            ret = new Locale(stringTable[36], stringTable[75]);
            break;
         }
         case 36 : {
            ret = new Locale(stringTable[35], stringTable[27]);
            break;
         }
         case 37 : {
            ret = new Locale(stringTable[8], stringTable[65]);
            break;
         }
         case 38 : {
            ret = new Locale(stringTable[68], stringTable[56]);
            break;
         }
         case 39 : {
            ret = new Locale(stringTable[14], stringTable[43]);
            break;
         }
         case 42 : {
            ret = new Locale(stringTable[51], stringTable[66]);
            break;
         }
         case 43 : {
            ret = new Locale(stringTable[76], stringTable[38]);
            break;
         }
         case 47 : {
            ret = new Locale(stringTable[25], stringTable[22]);
            break;
         }
         case 54 : {
            ret = new Locale(stringTable[73], stringTable[34]);
            break;
         }
         case 55 : {
            ret = new Locale(stringTable[49], stringTable[60]);
            break;
         }
         case 57 : {
            ret = new Locale(stringTable[7], stringTable[39]);
            break;
         }
         case 67 : {
            ret = new Locale(stringTable[64], stringTable[77]);
            break;
         }
         case 69 : {
            ret = new Locale(stringTable[46], stringTable[55]);
            break;
         }
         case 70 : {
            ret = new Locale(stringTable[17], stringTable[61]);
            break;
         }
         case 89 : {
            ret = new Locale(stringTable[10], stringTable[1]);
            break;
         }
         default : {
            // Reached for any unlisted id, including -1 from getLocaleId and 0 from mapLegacyId's
            // default. The message is entry 33 followed by the id in decimal, for example the
            // entry followed by "-1". If DebugAssert.fail returns, the caller gets Locale.UK.
            DebugAssert.fail(stringTable[33] + localeId);
            ret = Locale.UK;
            break;
         }
      }
      // ret is assigned on every path of the switch. A different path may return a shared JDK
      // constant or a newly built Locale, so callers should compare results with equals.
      return ret;
   }

   /**
    * Builds the non-US variant of the table that buildLocaleTable renders, with the same
    * five-column shape and a new array on each call. Rows are in a different order from
    * getUsLocaleTable, so a row index means different data in the two tables. Many rows repeat the
    * columns 1 to 4 of a US row while taking column 0 from entries 1154 and above. For example,
    * row 1 here, entries 1223, 34, 887, 121 and 744, shares its last four cells with a later US
    * row that starts with entry 289.
    */
   public static final String[][] getLocaleTable() {
      // The cells are shared, interned table strings. Rows whose column 4 is the empty literal
      // still produce a trailing tab in buildLocaleTable when bit 0x10 is set.
      return new String[][] {
      new String[] { stringTable[1034], stringTable[1019], stringTable[899], stringTable[349], ""},
      new String[] { stringTable[1223], stringTable[34], stringTable[887], stringTable[121], stringTable[744]},
      new String[] { stringTable[1206], stringTable[747], stringTable[358], stringTable[877], ""},
      new String[] { stringTable[1319], stringTable[78], stringTable[676], stringTable[529], ""},
      new String[] { stringTable[1236], stringTable[693], stringTable[812], stringTable[916], stringTable[890]},
      new String[] { stringTable[1325], stringTable[562], stringTable[840], stringTable[824], ""},
      new String[] { stringTable[1295], stringTable[1050], stringTable[594], stringTable[198], stringTable[626]},
      new String[] { stringTable[1095], stringTable[401], stringTable[447], stringTable[307], stringTable[1078]},
      new String[] { stringTable[1003], stringTable[1031], stringTable[992], stringTable[924], ""},
      new String[] { stringTable[1233], stringTable[325], stringTable[478], stringTable[1049], ""},
      new String[] { stringTable[1180], stringTable[670], stringTable[543], stringTable[475], ""},
      new String[] { stringTable[1292], stringTable[50], stringTable[400], stringTable[814], stringTable[890]},
      new String[] { stringTable[1199], stringTable[522], stringTable[391], stringTable[124], ""},
      new String[] { stringTable[1312], stringTable[38], stringTable[175], stringTable[453], ""},
      new String[] { stringTable[269], stringTable[651], stringTable[707], stringTable[265], stringTable[959]},
      new String[] { stringTable[1298], stringTable[54], stringTable[277], stringTable[844], ""},
      new String[] { stringTable[1316], stringTable[953], stringTable[230], stringTable[706], ""},
      new String[] { stringTable[1167], stringTable[331], stringTable[668], stringTable[628], ""},
      new String[] { stringTable[341], stringTable[295], stringTable[775], stringTable[506], ""},
      new String[] { stringTable[1281], stringTable[496], stringTable[222], stringTable[770], stringTable[890]},
      new String[] { stringTable[819], stringTable[55], stringTable[878], stringTable[356], stringTable[460]},
      new String[] { stringTable[1192], stringTable[855], stringTable[912], stringTable[731], ""},
      new String[] { stringTable[1265], stringTable[220], stringTable[1092], stringTable[932], ""},
      new String[] { stringTable[789], stringTable[636], stringTable[408], stringTable[888], ""},
      new String[] { stringTable[1225], stringTable[982], stringTable[701], stringTable[782], ""},
      new String[] { stringTable[1188], stringTable[1004], stringTable[162], stringTable[741], ""},
      new String[] { stringTable[1232], stringTable[768], stringTable[205], stringTable[742], ""},
      new String[] { stringTable[1253], stringTable[1058], stringTable[1008], stringTable[1032], stringTable[959]},
      new String[] { stringTable[1287], stringTable[248], stringTable[444], stringTable[607], stringTable[977]},
      new String[] { stringTable[392], stringTable[240], stringTable[735], stringTable[499], ""},
      new String[] { stringTable[1277], stringTable[346], stringTable[837], stringTable[360], stringTable[448]},
      new String[] { stringTable[1244], stringTable[218], stringTable[272], stringTable[1100], ""},
      new String[] { stringTable[1308], stringTable[6], stringTable[966], stringTable[527], stringTable[794]},
      new String[] { stringTable[1302], stringTable[24], stringTable[445], stringTable[833], stringTable[901]},
      new String[] { stringTable[1239], stringTable[513], stringTable[839], stringTable[755], ""},
      new String[] { stringTable[549], stringTable[939], stringTable[189], stringTable[366], ""},
      new String[] { stringTable[1274], stringTable[75], stringTable[1060], stringTable[292], stringTable[361]},
      new String[] { stringTable[1191], stringTable[373], stringTable[603], stringTable[516], ""},
      new String[] { stringTable[864], stringTable[993], stringTable[432], stringTable[422], stringTable[1078]},
      new String[] { stringTable[1290], stringTable[942], stringTable[204], stringTable[410], ""},
      new String[] { stringTable[1270], stringTable[186], stringTable[187], stringTable[1096], ""},
      new String[] { stringTable[679], stringTable[778], stringTable[116], stringTable[504], ""},
      new String[] { stringTable[1228], stringTable[1052], stringTable[1061], stringTable[740], ""},
      new String[] { stringTable[1315], stringTable[334], stringTable[434], stringTable[378], ""},
      new String[] { stringTable[1201], stringTable[1007], stringTable[717], stringTable[867], stringTable[291]},
      new String[] { stringTable[1184], stringTable[897], stringTable[131], stringTable[1029], ""},
      new String[] { stringTable[1224], stringTable[217], stringTable[322], stringTable[695], stringTable[985]},
      new String[] { stringTable[1279], stringTable[1084], stringTable[581], stringTable[337], ""},
      new String[] { stringTable[1255], stringTable[654], stringTable[137], stringTable[416], ""},
      new String[] { stringTable[1282], stringTable[507], stringTable[772], stringTable[995], ""},
      new String[] { stringTable[876], stringTable[166], stringTable[436], stringTable[244], ""},
      new String[] { stringTable[1259], stringTable[588], stringTable[611], stringTable[805], ""},
      new String[] { stringTable[1301], stringTable[964], stringTable[605], stringTable[1075], ""},
      new String[] { stringTable[1286], stringTable[980], stringTable[845], stringTable[1091], stringTable[406]},
      new String[] { stringTable[1249], stringTable[1011], stringTable[566], stringTable[213], stringTable[406]},
      new String[] { stringTable[1088], stringTable[944], stringTable[251], stringTable[776], ""},
      new String[] { stringTable[1318], stringTable[67], stringTable[738], stringTable[997], stringTable[977]},
      new String[] { stringTable[967], stringTable[239], stringTable[879], stringTable[870], ""},
      new String[] { stringTable[714], stringTable[505], stringTable[512], stringTable[766], stringTable[959]},
      new String[] { stringTable[592], stringTable[998], stringTable[835], stringTable[570], ""},
      new String[] { stringTable[1178], stringTable[3], stringTable[978], stringTable[606], ""},
      new String[] { stringTable[709], stringTable[299], stringTable[476], stringTable[1042], ""},
      new String[] { stringTable[1299], stringTable[150], stringTable[655], stringTable[235], ""},
      new String[] { stringTable[1293], stringTable[138], stringTable[1089], stringTable[1070], ""},
      new String[] { stringTable[1258], stringTable[227], stringTable[546], stringTable[762], stringTable[890]},
      new String[] { stringTable[756], stringTable[472], stringTable[136], stringTable[807], ""},
      new String[] { stringTable[1245], stringTable[585], stringTable[634], stringTable[904], stringTable[890]},
      new String[] { stringTable[1193], stringTable[179], stringTable[858], stringTable[160], ""},
      new String[] { stringTable[1248], stringTable[268], stringTable[301], stringTable[379], stringTable[890]},
      new String[] { stringTable[1170], stringTable[71], stringTable[255], stringTable[704], ""},
      new String[] { stringTable[1221], stringTable[65], stringTable[1035], stringTable[457], stringTable[667]},
      new String[] { stringTable[1220], stringTable[613], stringTable[313], stringTable[538], ""},
      new String[] { stringTable[1269], stringTable[1083], stringTable[883], stringTable[610], ""},
      new String[] { stringTable[1211], stringTable[1013], stringTable[257], stringTable[671], ""},
      new String[] { stringTable[1162], stringTable[757], stringTable[774], stringTable[1055], ""},
      new String[] { stringTable[1169], stringTable[16], stringTable[557], stringTable[178], ""},
      new String[] { stringTable[863], stringTable[922], stringTable[822], stringTable[649], ""},
      new String[] { stringTable[1285], stringTable[694], stringTable[702], stringTable[648], ""},
      new String[] { stringTable[1085], stringTable[972], stringTable[523], stringTable[194], ""},
      new String[] { stringTable[1275], stringTable[135], stringTable[919], stringTable[151], ""},
      new String[] { stringTable[176], stringTable[443], stringTable[552], stringTable[764], ""},
      new String[] { stringTable[723], stringTable[155], stringTable[1030], stringTable[971], ""},
      new String[] { stringTable[1166], stringTable[182], stringTable[339], stringTable[930], ""},
      new String[] { stringTable[1154], stringTable[477], stringTable[940], stringTable[618], ""},
      new String[] { stringTable[1311], stringTable[82], stringTable[851], stringTable[818], stringTable[985]},
      new String[] { stringTable[846], stringTable[1053], stringTable[212], stringTable[691], ""},
      new String[] { stringTable[1051], stringTable[954], stringTable[743], stringTable[710], ""},
      new String[] { stringTable[1072], stringTable[284], stringTable[1066], stringTable[298], ""},
      new String[] { stringTable[1158], stringTable[380], stringTable[542], stringTable[730], ""},
      new String[] { stringTable[1157], stringTable[544], stringTable[716], stringTable[1037], ""},
      new String[] { stringTable[1327], stringTable[275], stringTable[910], stringTable[545], ""},
      new String[] { stringTable[1165], stringTable[514], stringTable[677], stringTable[355], ""},
      new String[] { stringTable[697], stringTable[300], stringTable[285], stringTable[359], ""},
      new String[] { stringTable[1229], stringTable[884], stringTable[678], stringTable[672], ""},
      new String[] { stringTable[1189], stringTable[60], stringTable[130], stringTable[981], ""},
      new String[] { stringTable[1209], stringTable[429], stringTable[172], stringTable[484], ""},
      new String[] { stringTable[1182], stringTable[601], stringTable[153], stringTable[326], ""},
      new String[] { stringTable[1214], stringTable[363], stringTable[783], stringTable[917], ""},
      new String[] { stringTable[947], stringTable[934], stringTable[617], stringTable[583], ""},
      new String[] { stringTable[319], stringTable[473], stringTable[302], stringTable[817], stringTable[291]},
      new String[] { stringTable[1160], stringTable[79], stringTable[580], stringTable[149], stringTable[328]},
      new String[] { stringTable[1156], stringTable[306], stringTable[365], stringTable[1000], ""},
      new String[] { stringTable[1283], stringTable[857], stringTable[252], stringTable[254], ""},
      new String[] { stringTable[1222], stringTable[39], stringTable[843], stringTable[526], stringTable[407]},
      new String[] { stringTable[1306], stringTable[196], stringTable[906], stringTable[914], ""},
      new String[] { stringTable[1317], stringTable[74], stringTable[799], stringTable[183], stringTable[332]},
      new String[] { stringTable[1243], stringTable[861], stringTable[681], stringTable[454], ""},
      new String[] { stringTable[469], stringTable[414], stringTable[320], stringTable[662], stringTable[890]},
      new String[] { stringTable[1176], stringTable[615], stringTable[633], stringTable[632], stringTable[1046]},
      new String[] { stringTable[1314], stringTable[13], stringTable[829], stringTable[164], stringTable[261]},
      new String[] { stringTable[1256], stringTable[62], stringTable[727], stringTable[599], stringTable[808]},
      new String[] { stringTable[1296], stringTable[374], stringTable[975], stringTable[216], stringTable[115]},
      new String[] { stringTable[1309], stringTable[664], stringTable[537], stringTable[253], ""},
      new String[] { stringTable[1247], stringTable[685], stringTable[528], stringTable[343], stringTable[871]},
      new String[] { stringTable[880], stringTable[304], stringTable[893], stringTable[439], ""},
      new String[] { stringTable[1242], stringTable[826], stringTable[174], stringTable[684], stringTable[890]},
      new String[] { stringTable[609], stringTable[708], stringTable[142], stringTable[207], stringTable[569]},
      new String[] { stringTable[435], stringTable[262], stringTable[810], stringTable[1081], ""},
      new String[] { stringTable[1213], stringTable[665], stringTable[698], stringTable[340], stringTable[569]},
      new String[] { stringTable[563], stringTable[126], stringTable[761], stringTable[423], ""},
      new String[] { stringTable[1218], stringTable[236], stringTable[511], stringTable[568], stringTable[890]},
      new String[] { stringTable[1204], stringTable[344], stringTable[296], stringTable[631], ""},
      new String[] { stringTable[232], stringTable[463], stringTable[141], stringTable[144], ""},
      new String[] { stringTable[1267], stringTable[56], stringTable[193], stringTable[1086], stringTable[1082]},
      new String[] { stringTable[1291], stringTable[612], stringTable[112], stringTable[918], stringTable[890]},
      new String[] { stringTable[1264], stringTable[587], stringTable[705], stringTable[241], stringTable[890]},
      new String[] { stringTable[1230], stringTable[641], stringTable[247], stringTable[471], ""},
      new String[] { stringTable[502], stringTable[290], stringTable[983], stringTable[721], ""},
      new String[] { stringTable[1251], stringTable[43], stringTable[798], stringTable[535], stringTable[192]},
      new String[] { stringTable[449], stringTable[170], stringTable[390], stringTable[675], ""},
      new String[] { stringTable[1240], stringTable[353], stringTable[123], stringTable[287], stringTable[291]},
      new String[] { stringTable[1294], stringTable[22], stringTable[209], stringTable[231], stringTable[787]},
      new String[] { stringTable[498], stringTable[127], stringTable[806], stringTable[765], ""},
      new String[] { stringTable[1185], stringTable[974], stringTable[357], stringTable[963], ""},
      new String[] { stringTable[165], stringTable[1057], stringTable[1093], stringTable[409], ""},
      new String[] { stringTable[263], stringTable[1097], stringTable[935], stringTable[442], ""},
      new String[] { stringTable[696], stringTable[895], stringTable[393], stringTable[158], ""},
      new String[] { stringTable[1231], stringTable[559], stringTable[309], stringTable[245], ""},
      new String[] { stringTable[1297], stringTable[396], stringTable[386], stringTable[1036], ""},
      new String[] { stringTable[1237], stringTable[589], stringTable[119], stringTable[598], stringTable[890]},
      new String[] { stringTable[1198], stringTable[558], stringTable[748], stringTable[118], ""},
      new String[] { stringTable[1009], stringTable[1002], stringTable[920], stringTable[171], ""},
      new String[] { stringTable[1205], stringTable[156], stringTable[645], stringTable[483], ""},
      new String[] { stringTable[1227], stringTable[1005], stringTable[582], stringTable[415], stringTable[890]},
      new String[] { stringTable[199], stringTable[758], stringTable[488], stringTable[896], ""},
      new String[] { stringTable[1197], stringTable[653], stringTable[754], stringTable[903], ""},
      new String[] { stringTable[1207], stringTable[927], stringTable[456], stringTable[383], ""},
      new String[] { stringTable[1321], stringTable[1023], stringTable[715], stringTable[461], stringTable[1010]},
      new String[] { stringTable[458], stringTable[1016], stringTable[868], stringTable[405], ""},
      new String[] { stringTable[1303], stringTable[836], stringTable[195], stringTable[1006], ""},
      new String[] { stringTable[567], stringTable[892], stringTable[491], stringTable[852], ""},
      new String[] { stringTable[1186], stringTable[1026], stringTable[1071], stringTable[859], stringTable[501]},
      new String[] { stringTable[465], stringTable[726], stringTable[370], stringTable[639], stringTable[1078]},
      new String[] { stringTable[593], stringTable[856], stringTable[661], stringTable[1015], ""},
      new String[] { stringTable[1174], stringTable[487], stringTable[689], stringTable[486], ""},
      new String[] { stringTable[553], stringTable[690], stringTable[1094], stringTable[311], ""},
      new String[] { stringTable[862], stringTable[682], stringTable[788], stringTable[841], ""},
      new String[] { stringTable[815], stringTable[351], stringTable[889], stringTable[201], ""},
      new String[] { stringTable[1183], stringTable[286], stringTable[1047], stringTable[387], ""},
      new String[] { stringTable[382], stringTable[413], stringTable[510], stringTable[551], ""},
      new String[] { stringTable[1181], stringTable[266], stringTable[688], stringTable[834], ""},
      new String[] { stringTable[1194], stringTable[5], stringTable[417], stringTable[264], stringTable[448]},
      new String[] { stringTable[1203], stringTable[979], stringTable[948], stringTable[394], ""},
      new String[] { stringTable[1173], stringTable[518], stringTable[314], stringTable[847], ""},
      new String[] { stringTable[1288], stringTable[1044], stringTable[984], stringTable[913], ""},
      new String[] { stringTable[663], stringTable[426], stringTable[381], stringTable[1090], stringTable[890]},
      new String[] { stringTable[1276], stringTable[402], stringTable[259], stringTable[161], ""},
      new String[] { stringTable[1177], stringTable[77], stringTable[190], stringTable[397], ""},
      new String[] { stringTable[371], stringTable[61], stringTable[125], stringTable[820], stringTable[242]},
      new String[] { stringTable[1171], stringTable[957], stringTable[1001], stringTable[737], ""},
      new String[] { stringTable[1161], stringTable[577], stringTable[646], stringTable[1079], stringTable[890]},
      new String[] { stringTable[1014], stringTable[725], stringTable[120], stringTable[933], ""},
      new String[] { stringTable[1163], stringTable[347], stringTable[590], stringTable[122], ""},
      new String[] { stringTable[900], stringTable[424], stringTable[579], stringTable[420], ""},
      new String[] { stringTable[1280], stringTable[29], stringTable[642], stringTable[854], stringTable[959]},
      new String[] { stringTable[482], stringTable[796], stringTable[620], stringTable[629], ""},
      new String[] { stringTable[712], stringTable[1040], stringTable[279], stringTable[1012], ""},
      new String[] { stringTable[1254], stringTable[15], stringTable[503], stringTable[468], stringTable[368]},
      new String[] { stringTable[1241], stringTable[792], stringTable[312], stringTable[637], ""},
      new String[] { stringTable[1263], stringTable[521], stringTable[921], stringTable[608], ""},
      new String[] { stringTable[310], stringTable[58], stringTable[258], stringTable[369], stringTable[1078]},
      new String[] { stringTable[1322], stringTable[669], stringTable[1063], stringTable[718], ""},
      new String[] { stringTable[335], stringTable[303], stringTable[885], stringTable[635], stringTable[890]},
      new String[] { stringTable[1155], stringTable[70], stringTable[760], stringTable[1020], stringTable[1010]},
      new String[] { stringTable[1190], stringTable[270], stringTable[446], stringTable[848], ""},
      new String[] { stringTable[1271], stringTable[2], stringTable[555], stringTable[352], stringTable[569]},
      new String[] { stringTable[905], stringTable[811], stringTable[962], stringTable[575], ""},
      new String[] { stringTable[1261], stringTable[999], stringTable[441], stringTable[249], stringTable[890]},
      new String[] { stringTable[1278], stringTable[627], stringTable[830], stringTable[323], ""},
      new String[] { stringTable[1175], stringTable[532], stringTable[278], stringTable[956], ""},
      new String[] { stringTable[1208], stringTable[949], stringTable[1028], stringTable[376], stringTable[890]},
      new String[] { stringTable[1210], stringTable[881], stringTable[753], stringTable[515], ""},
      new String[] { stringTable[1187], stringTable[1080], stringTable[785], stringTable[784], ""},
      new String[] { stringTable[1257], stringTable[700], stringTable[315], stringTable[1056], stringTable[115]},
      new String[] { stringTable[1250], stringTable[520], stringTable[225], stringTable[181], ""},
      new String[] { stringTable[1179], stringTable[330], stringTable[225], stringTable[181], stringTable[959]},
      new String[] { stringTable[1159], stringTable[739], stringTable[377], stringTable[625], ""},
      new String[] { stringTable[1266], stringTable[771], stringTable[1067], stringTable[823], stringTable[115]},
      new String[] { stringTable[1164], stringTable[616], stringTable[907], stringTable[530], ""},
      new String[] { stringTable[1272], stringTable[749], stringTable[433], stringTable[869], ""},
      new String[] { stringTable[1216], stringTable[657], stringTable[524], stringTable[687], ""},
      new String[] { stringTable[1307], stringTable[574], stringTable[586], stringTable[1073], ""},
      new String[] { stringTable[437], stringTable[228], stringTable[571], stringTable[752], ""},
      new String[] { stringTable[1172], stringTable[185], stringTable[572], stringTable[630], ""},
      new String[] { stringTable[1313], stringTable[624], stringTable[154], stringTable[146], stringTable[1078]},
      new String[] { stringTable[1168], stringTable[1045], stringTable[711], stringTable[729], stringTable[501]},
      new String[] { stringTable[533], stringTable[988], stringTable[565], stringTable[860], ""},
      new String[] { stringTable[951], stringTable[27], stringTable[260], stringTable[367], ""},
      new String[] { stringTable[1268], stringTable[329], stringTable[683], stringTable[282], stringTable[291]},
      new String[] { stringTable[1284], stringTable[32], stringTable[850], stringTable[399], stringTable[148]},
      new String[] { stringTable[1262], stringTable[129], stringTable[419], stringTable[872], stringTable[849]},
      new String[] { stringTable[1326], stringTable[622], stringTable[229], stringTable[1027], stringTable[890]},
      new String[] { stringTable[1246], stringTable[1], stringTable[492], stringTable[736], stringTable[890]},
      new String[] { stringTable[1273], stringTable[652], stringTable[950], stringTable[495], stringTable[890]},
      new String[] { stringTable[946], stringTable[411], stringTable[550], stringTable[1069], ""},
      new String[] { stringTable[1324], stringTable[113], stringTable[497], stringTable[440], ""},
      new String[] { stringTable[732], stringTable[987], stringTable[139], stringTable[928], stringTable[959]},
      new String[] { stringTable[1234], stringTable[37], stringTable[640], stringTable[699], stringTable[338]},
      new String[] { stringTable[1219], stringTable[539], stringTable[943], stringTable[573], stringTable[448]},
      new String[] { stringTable[853], stringTable[604], stringTable[455], stringTable[1043], ""},
      new String[] { stringTable[1202], stringTable[902], stringTable[226], stringTable[597], ""},
      new String[] { stringTable[1226], stringTable[773], stringTable[327], stringTable[452], ""},
      new String[] { stringTable[1217], stringTable[925], stringTable[660], stringTable[602], ""},
      new String[] { stringTable[1200], stringTable[316], stringTable[474], stringTable[345], stringTable[745]},
      new String[] { stringTable[1196], stringTable[1087], stringTable[746], stringTable[1038], ""},
      new String[] { stringTable[1215], stringTable[4], stringTable[517], stringTable[450], stringTable[719]},
      new String[] { stringTable[1212], stringTable[234], stringTable[866], stringTable[720], ""},
      new String[] { stringTable[1252], stringTable[83], stringTable[656], stringTable[955], stringTable[140]},
      new String[] { stringTable[219], stringTable[288], stringTable[271], stringTable[324], stringTable[1078]},
      new String[] { stringTable[203], stringTable[470], stringTable[438], stringTable[541], ""},
      new String[] { stringTable[1076], stringTable[117], stringTable[256], stringTable[994], ""},
      new String[] { stringTable[821], stringTable[1039], stringTable[197], stringTable[996], ""},
      new String[] { stringTable[1328], stringTable[915], stringTable[786], stringTable[221], ""},
      new String[] { stringTable[1323], stringTable[173], stringTable[321], stringTable[724], stringTable[890]},
      new String[] { stringTable[1320], stringTable[969], stringTable[751], stringTable[797], ""},
      new String[] { stringTable[1289], stringTable[283], stringTable[294], stringTable[1065], ""},
      new String[] { stringTable[1304], stringTable[40], stringTable[961], stringTable[886], stringTable[673]},
      new String[] { stringTable[202], stringTable[873], stringTable[489], stringTable[431], ""},
      new String[] { stringTable[1041], stringTable[52], stringTable[968], stringTable[560], ""},
      new String[] { stringTable[1077], stringTable[418], stringTable[733], stringTable[276], ""},
      new String[] { stringTable[780], stringTable[801], stringTable[223], stringTable[425], ""},
      new String[] { stringTable[1238], stringTable[623], stringTable[638], stringTable[965], ""},
      new String[] { stringTable[1195], stringTable[781], stringTable[659], stringTable[882], ""},
      new String[] { stringTable[1300], stringTable[169], stringTable[147], stringTable[191], ""},
      new String[] { stringTable[1235], stringTable[66], stringTable[467], stringTable[525], stringTable[1099]},
      new String[] { stringTable[1260], stringTable[395], stringTable[832], stringTable[1103], ""},
      new String[] { stringTable[1305], stringTable[493], stringTable[372], stringTable[891], stringTable[890]},
      new String[] { stringTable[1310], stringTable[865], stringTable[362], stringTable[809], ""},
      new String[] { stringTable[375], stringTable[238], stringTable[674], stringTable[825], ""}
      };
   }

   /**
    * Renumbers a language id into a second index space in fixed blocks. 2 to 9 are permuted, 10 to
    * 18 keep their value, 19 to 30 move to 201 to 212, 31 to 61 move down by 12, and 65 becomes
    * 50. No case returns 5, so 5 comes only from the default.
    */
   public static int mapLocaleIndex(int idLocale) {
      // Worked values: 3 gives 1, 9 gives 8, 14 gives 14, 25 gives 207 (25 + 182) and 40 gives 28
      // (40 - 12). Id 1 is not listed and falls to the default, giving 5.
      switch(idLocale) {
         // For ids 2 to 9 the mapping is 2→3, 3→1, 4→2, 5→4, 6→9, 7→6, 8→7 and 9→8. No simple
         // arithmetic covers this block, so each case must be read individually.
         case 2 : return 3;
         case 3 : return 1;
         case 4 : return 2;
         case 5 : return 4;
         case 6 : return 9;
         case 7 : return 6;
         case 8 : return 7;
         case 9 : return 8;
         case 10 : return 10;
         case 11 : return 11;
         case 12 : return 12;
         case 13 : return 13;
         case 14 : return 14;
         case 15 : return 15;
         case 16 : return 16;
         case 17 : return 17;
         case 18 : return 18;
         // Ids 19 through 30 map to 201 through 212, a constant offset of 182. This is the only
         // range that leaves the low numbers.
         case 19 : return 201;
         case 20 : return 202;
         case 21 : return 203;
         case 22 : return 204;
         case 23 : return 205;
         case 24 : return 206;
         case 25 : return 207;
         case 26 : return 208;
         case 27 : return 209;
         case 28 : return 210;
         case 29 : return 211;
         case 30 : return 212;
         // Ids 31 through 61 map to 19 through 49, a constant offset of minus 12. These results
         // fill the 19 to 49 gap left by moving ids 19 to 30 up.
         case 31 : return 19;
         case 32 : return 20;
         case 33 : return 21;
         case 34 : return 22;
         case 35 : return 23;
         case 36 : return 24;
         case 37 : return 25;
         case 38 : return 26;
         case 39 : return 27;
         case 40 : return 28;
         case 41 : return 29;
         case 42 : return 30;
         case 43 : return 31;
         case 44 : return 32;
         case 45 : return 33;
         case 46 : return 34;
         case 47 : return 35;
         case 48 : return 36;
         case 49 : return 37;
         case 50 : return 38;
         case 51 : return 39;
         case 52 : return 40;
         case 53 : return 41;
         case 54 : return 42;
         case 55 : return 43;
         case 56 : return 44;
         case 57 : return 45;
         case 58 : return 46;
         case 59 : return 47;
         case 60 : return 48;
         case 61 : return 49;
         // Id 65 is the only id above 61 with its own case. 62 to 64 and every id from 66 up fall
         // to the default.
         case 65 : return 50;
         // Covers id 1, ids 62 to 64, everything above 65, zero and negative input such as -1 from
         // getLocaleId. All of them give 5, which no listed case returns, so a result of 5 marks
         // an unlisted id.
         default :
            return 5;
      }
   }

   // Inverse of mapLegacyId: 0 when the language has no legacy identifier
   public static int toLegacyId(int localeId, int subLanguage) {
      // Worked round trips with mapLegacyId: 7 gives 1 and mapLegacyId(1) gives 7 again; 12 with
      // sub-language 3 gives 9, and mapLegacyId(9) gives 12. Several different pairs give legacy
      // numbers that mapLegacyId sends back to the same id, so the sub-language cannot be
      // recovered from the legacy number.
      switch(localeId) {
         case 1 : return 19;
         case 2 : return 21;
         case 3 : return 45;
         // 22 for sub-language 1 and 23 otherwise. mapLegacyId sends both 22 and 23 back to 4, so
         // traditional versus simplified is lost on the way back.
         case 4 :
            switch(subLanguage) {
               case 1 : return 22;
               default : return 23;
            }
         case 5 : return 18;
         case 6 : return 6;
         case 7 : return 1;
         case 8 : return 27;
         // Four outcomes: 2, 4, 30 and the default 3. mapLegacyId maps all four back to 9.
         // getLegacyId always passes 0 and so always gets 3 for English.
         case 9 :
            switch(subLanguage) {
               case 1 : return 2;
               case 3 : return 4;
               case 6 : return 30;
               default : return 3;
            }
         case 10 : return 7;
         case 11 : return 8;
         // 9 for sub-language 3 and 5 otherwise. Both map back to 12 in mapLegacyId.
         case 12 :
            switch(subLanguage) {
               case 3 : return 9;
               default : return 5;
            }
         case 13 : return 28;
         case 14 : return 29;
         case 15 : return 10;
         case 16 : return 11;
         case 17 : return 31;
         case 18 : return 24;
         case 19 : return 12;
         case 20 : return 13;
         case 21 : return 34;
         // 15 for sub-language 1 and 14 otherwise. Both map back to 22.
         case 22 :
            switch(subLanguage) {
               case 1 : return 15;
               default : return 14;
            }
         case 24 : return 35;
         case 25 : return 16;
         // Sub-languages 2 and 3 give 36 and the rest give 25. mapLegacyId maps 25 and 36 back to
         // 26.
         case 26 :
            switch(subLanguage) {
               case 2 :
               case 3 : return 36;
               default : return 25;
            }
         case 27 : return 37;
         case 29 : return 17;
         case 30 : return 39;
         case 31 : return 40;
         case 33 : return 46;
         case 35 : return 44;
         case 36 : return 38;
         case 37 : return 26;
         case 38 : return 32;
         case 39 : return 33;
         case 42 : return 41;
         case 47 : return 47;
         case 54 : return 42;
         case 57 : return 50;
         case 69 : return 43;
         case 70 : return 48;
         case 89 : return 49;
         // Unlisted ids, including -1 from getLocaleId and 0, give 0. mapLegacyId also returns 0
         // for 0, so 0 stays 0 in both directions.
         default : return 0;
      }
   }

   // Charset name for a charset identifier, the platform default when unknown
   public static final String getCharsetName(int charsetId) {
      // Every branch assigns name, and the two non-table branches take it from WDProjet or from
      // the JVM's default charset.
      String name;
      // The listed ids are exactly the values getCharsetId can return, except its unknown marker
      // 127, plus 255. Each listed table id maps to the entry getCharsetId compared against for
      // that id, so getCharsetId(getCharsetName(128)) gives 0x80, which is 128 again.
      switch(charsetId) {
         case 0:
            name = stringTable[91];
            break;
         case 128:
            name = stringTable[97];
            break;
         case 129:
            name = stringTable[86];
            break;
         case 134:
            name = stringTable[87];
            break;
         case 136:
            name = stringTable[94];
            break;
         case 161:
            name = stringTable[84];
            break;
         case 162:
            name = stringTable[96];
            break;
         case 163:
            name = stringTable[88];
            break;
         case 177:
            name = stringTable[92];
            break;
         case 178:
            name = stringTable[93];
            break;
         case 186:
            name = stringTable[85];
            break;
         case 204:
            name = stringTable[95];
            break;
         case 222:
            name = stringTable[89];
            break;
         case 238:
            name = stringTable[98];
            break;
         case 255:
            // 255 defers to whatever WDProjet.getInstance().getCharset() returns. getCharsetId
            // never produces 255, so this branch is reached only when a caller passes 255
            // directly.
            name = WDProjet.getInstance().getCharset();
            break;
         case 65001:
            // 65001 is the only id above 255 with a case. It pairs with the 0xFDE9 branch of
            // getCharsetId.
            name = stringTable[90];
            break;
         default:
            // Any other id, including 127 from an unmatched name in getCharsetId, gets
            // Charset.defaultCharset().name(). The result therefore depends on the JVM's default
            // charset rather than on the table.
            name = Charset.defaultCharset().name();
            break;
      }
      return name;
   }

   // Charset identifier used by default for a language
   public static int getDefaultCharsetId(int localeId) {
      // 0 is kept for every language not listed below, and getCharsetName(0) returns entry 91. Ids
      // 9 and 12, which getLocaleId gives English and French locales, and -1 for an unrecognised
      // locale, all end up with entry 91.
      int charsetId = 0;
      // Every value this switch can produce (0, 128, 129, 134, 161, 162, 163, 177, 178, 186, 204,
      // 222 and 238) is a case in getCharsetName. Chaining the two therefore always gives a table
      // name and never reaches the platform-default branch.
      switch(localeId) {
         case 1:
            charsetId = 178;
            break;
         // Four language ids share 204. getCharsetName(204) returns entry 95, and getCharsetId on
         // that name returns 0xCC, which is 204 again.
         case 2:
         case 25:
         case 34:
         case 35:
            charsetId = 204;
            break;
         // Only id 4 gets 134, whatever the sub-language. The sub-language is not a parameter
         // here, so both forms that getLocale distinguishes receive the same charset id.
         case 4:
            charsetId = 134;
            break;
         // Twelve language ids share 238, the largest group in this switch. Several of them, such
         // as 28, 43, 55 and 67, are ids that getLanguageName does not name.
         case 5:
         case 14:
         case 21:
         case 24:
         case 26:
         case 27:
         case 28:
         case 36:
         case 43:
         case 47:
         case 55:
         case 67:
            charsetId = 238;
            break;
         // Id 8 gets 161, which getCharsetName maps to entry 84.
         case 8:
            charsetId = 161;
            break;
         // Id 13 gets 177, which getCharsetName maps to entry 92.
         case 13:
            charsetId = 177;
            break;
         // Id 17, which getLocaleId gives Locale.JAPANESE, gets 128. getCharsetName(128) returns
         // entry 97.
         case 17:
            charsetId = 128;
            break;
         // Id 18, which getLocaleId gives Locale.KOREAN, gets 129. getCharsetName(129) returns
         // entry 86.
         case 18:
            charsetId = 129;
            break;
         // Id 30 gets 222, which getCharsetName maps to entry 89.
         case 30:
            charsetId = 222;
            break;
         // Id 31 gets 162, which getCharsetName maps to entry 96.
         case 31:
            charsetId = 162;
            break;
         // Ids 37, 38 and 39 share 186, which getCharsetName maps to entry 85.
         case 37:
         case 38:
         case 39:
            charsetId = 186;
            break;
         // Id 42 gets 163, which getCharsetName maps to entry 88.
         case 42:
            charsetId = 163;
            break;
         // Leaves the initial 0 in place, so unknown ids need no special handling by callers.
         default:
            break;
      }
      return charsetId;
   }

   /**
    * Turns a legacy number back into a language id, the reverse direction of toLegacyId.
    * Sub-language variants collapse: 2, 3, 4 and 30 all give 9; 5 and 9 give 12; 14 and 15 give
    * 22; 22 and 23 give 4; 20, 25 and 36 give 26. Unlisted numbers give 0, which getLocale treats
    * as unknown and turns into Locale.UK after its debug assertion.
    */
   public static final int mapLegacyId(int legacyID) {
      // Worked example: getLegacyId(Locale.US) is 3, and mapLegacyId(3) is 9, which getLocale(9,
      // 0) turns into Locale.UK rather than Locale.US. The sub-language has to travel separately
      // if the exact locale is needed.
      switch(legacyID) {
         case 1 :
            return 7;
         case 2 :
         case 3 :
         case 4 :
         // Legacy 30 is what toLegacyId gives for English with sub-language 6. It belongs with 2
         // to 4 even though its value is far from them.
         case 30 :
            return 9;
         case 5 :
            return 12;
         case 6 :
            return 6;
         case 7 :
            return 10;
         case 8 :
            return 11;
         // Legacy 9 is toLegacyId's value for French with sub-language 3. Like 5 it returns 12, so
         // only the caller can keep the Canadian distinction.
         case 9 :
            return 12;
         case 10 :
            return 15;
         case 11 :
            return 16;
         case 12 :
            return 19;
         case 13 :
            return 20;
         // 14 and 15 are the two outcomes of toLegacyId for id 22, and both return 22 here.
         case 14 :
            return 22;
         case 15 :
            return 22;
         case 16 :
            return 25;
         case 17 :
            return 29;
         case 18 :
            return 5;
         case 19 :
            return 1;
         case 20 :
            return 26;
         case 21 :
            return 2;
         // 22 and 23 are the traditional and simplified outcomes of toLegacyId for id 4, and both
         // return 4.
         case 22 :
            return 4;
         case 23 :
            return 4;
         case 24 :
            return 18;
         // 25 is toLegacyId's default for id 26 and 36 its value for sub-languages 2 and 3, so
         // both return 26 here. Legacy 20 also returns 26 although toLegacyId never produces 20.
         case 25 :
            return 26;
         case 26 :
            return 37;
         case 27 :
            return 8;
         case 28 :
            return 13;
         case 29 :
            return 14;
         case 31 :
            return 17;
         case 32 :
            return 38;
         case 33 :
            return 39;
         case 34 :
            return 21;
         case 35 :
            return 24;
         case 36 :
            return 26;
         case 37 :
            return 27;
         case 38 :
            return 36;
         case 39 :
            return 30;
         case 40 :
            return 31;
         case 41 :
            return 42;
         case 42 :
            return 54;
         case 43 :
            return 69;
         case 44 :
            return 35;
         case 45 :
            return 3;
         case 46 :
            return 33;
         case 47 :
            return 47;
         case 48 :
            return 70;
         case 49 :
            return 89;
         case 50 :
            return 57;
         // Unlisted numbers, including 0 and anything above 50, return 0. 0 is not a language id
         // that getLocale or getLanguageName handles.
         default :
            return 0;
      }
   }

   /**
    * Décode une chaine masquée par un XOR sur une clé cyclique de cinq valeurs
    * @param c - la chaine sous forme de tableau de caractères
    * @return la chaine décodée
    */
   private static String decodeString(char[] c) {
      // Works on the array in place and returns a new String built from it. The caller's array is
      // altered, which is why it must not be reused afterwards. An empty array skips the loop and
      // gives an empty interned string.
      int len = c.length;
      // The index i drives both the loop and the key choice, so a character's mask depends only on
      // its position in the string.
      for( int i=0;len>i;i++ ) {
         char crypted = c[i];
         int mask;
         // The key cycles through five values by position: 124, 7, 66, 112, 79, then again from
         // 124. Worked example: a character at index 7 uses 7 % 5 = 2, so mask 66.
         switch( i % 5 ) {
            case 0 :
               mask = 124;
               break;
            case 1 :
               mask = 7;
               break;
            case 2 :
               mask = 66;
               break;
            case 3 :
               mask = 112;
               break;
            default :
               mask = 79;
               break;
         }
         // XOR with a key below 128 flips only the low seven bits of the 16-bit char, so the upper
         // bits pass through unchanged. Applying the same mask twice restores the original value.
         // Worked example: 0x41 at index 5 uses mask 124 (0x7C), and 0x41 ^ 0x7C = 0x3D.
         c[i] = (char) (mask ^ crypted);
      }
      // intern() makes equal decoded entries the same String object, so identical cells in the
      // locale tables share one instance. Lookups elsewhere use equals and equalsIgnoreCase, so
      // results do not depend on that identity.
      return new String(c).intern();
   }

   /**
    * Converti une chaine en tableau de caractère, en masquant le premier caractère des chaines de moins de deux caractères
    * @param s la chaine à convertir
    * @return le tableau de caractère correspondant
    */
   private static char[] toCharBuffer(String s) {
      // String.toCharArray returns a new array, so the in-place writes in decodeString never touch
      // the literal passed in.
      char[] c = s.toCharArray();
      // Only a string of exactly one character is changed here. Empty strings and strings of two
      // or more characters pass through untouched. For a single character this XOR with 0x4F
      // combines with decodeString's index-0 mask of 124 (0x7C), giving a net mask of 0x7C ^ 0x4F
      // = 0x33.
      if(c.length == 1) {
         c[0]^=0x4F;
      }
      // Returns the same array that decodeString will overwrite, so this method and decodeString
      // must stay paired in the stringTable initialiser.
      return c;
   }
}
