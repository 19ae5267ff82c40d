/*
 * Encrypts and decrypts files and byte arrays using a string key and a mode. Each keyed call runs
 * checkArguments, and then createStrategy maps the mode to a strategy: MODE_NONE to
 * PassThroughStrategy, MODE_SECONDARY to KeyedStrategy and MODE_PRIMARY to SecretKeyStrategy. File
 * calls with MODE_NONE copy the file through FileHelper instead. The default variants use
 * KeyedStrategy with a built-in key; when encryptBytes or decryptBytes throws, they report it and
 * return an empty array.
 */
package fr.pcsoft.wdjava.crypto;

import fr.pcsoft.wdjava.core.debug.DebugAssert;
import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.file.FileHelper;

import java.io.File;
import java.io.IOException;

public class FileCrypto {
    /**
     * The one built-in key used by both encryptDefault and decryptDefault, so output of the first
     * is read back by the second.
     */
    private static final String defaultKey = decode(toChars(""));
    public static final int MODE_NONE = 0;
    public static final int MODE_PRIMARY = 1;
    public static final int MODE_SECONDARY = 2;
    private static final String[] strings = new String[]{decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars(""))};

    /**
     * With an empty key, MODE_SECONDARY falls through to default, where the same key test leaves
     * null. Any mode other than 0 or 2 with a non-empty key gets SecretKeyStrategy. After
     * checkArguments, modes 1 and 2 always come with a non-empty key, so null cannot occur on
     * those paths.
     */
    private static CipherStrategy createStrategy(int mode, String key) {
        CipherStrategy strategy = null;
        switch (mode) {
            case MODE_NONE: {
                strategy = new PassThroughStrategy();
                break;
            }
            case MODE_SECONDARY: {
                if (!key.equals("")) {
                    strategy = new KeyedStrategy(key);
                    break;
                }
            }
            default: {
                if (!key.equals("")) {
                    strategy = new SecretKeyStrategy(key);
                }
            }
        }
        return strategy;
    }

    /**
     * The key is tested before the range, so mode 5 with an empty key reports strings[2], not the
     * range error strings[1]. MODE_NONE accepts an empty key. A null key throws
     * NullPointerException from equals.
     */
    private static void checkArguments(String key, int mode) throws CryptoException {
        if (key.equals("") && mode != MODE_NONE) {
            throw new CryptoException(LocalizedMessages.getFormattedMessage2(strings[2]));
        }
        if (mode < MODE_NONE || mode > MODE_SECONDARY) {
            throw new CryptoException(LocalizedMessages.getFormattedMessage2(strings[1]));
        }
    }

    public static void encryptFile(String pszSourceFileName, String pszTargetFileName, String pszKey, int mode) throws CryptoException, FileException {
        FileCrypto.checkArguments(pszKey, mode);
        File f = FileHelper.toFile(pszSourceFileName);
        if (!f.exists()) {
            throw new FileException(LocalizedMessages.getFormattedMessage(strings[6], pszSourceFileName), LocalizedMessages.getFormattedMessage2(strings[4]));
        }
        // Copies the file rather than using PassThroughStrategy, whose file methods do nothing.
        if (mode == MODE_NONE) {
            FileHelper.copyFile(pszSourceFileName, pszTargetFileName, 0, true, false);
        } else {
            File t = FileHelper.toFile(pszTargetFileName);
            try {
                CipherStrategy strategy = FileCrypto.createStrategy(mode, pszKey);
                if (strategy != null) {
                    strategy.encryptFile(f, t);
                }
            } catch (Exception e) {
                // Every failure becomes the strings[8] error and the original message is dropped.
                // An IOException adds the strings[3] detail, while any other exception adds an
                // empty detail.
                String msg = e instanceof IOException ? LocalizedMessages.getFormattedMessage2(strings[3]) : "";
                throw new CryptoException(LocalizedMessages.getFormattedMessage2(strings[8]), msg);
            }
        }
    }

    /**
     * Empty input comes back unchanged. Otherwise an exception from encryptBytes is reported to
     * DebugAssert, and an empty array is returned instead.
     */
    public static byte[] encryptDefault(byte[] tbText) {
        if (tbText.length != 0) {
            KeyedStrategy strategy = new KeyedStrategy(defaultKey);
            try {
                tbText = strategy.encryptBytes(tbText);
            } catch (Exception e) {
                DebugAssert.report(strings[9], e);
                tbText = new byte[]{};
            }
        }
        return tbText;
    }

    /**
     * Here MODE_NONE runs the bytes through PassThroughStrategy, unlike the file variants. Empty
     * input is returned without building a strategy. A strategy failure becomes a CryptoException
     * that carries only the original message.
     */
    public static byte[] encryptWithMode(byte[] tbText, String pszKey, int mode) throws CryptoException {
        FileCrypto.checkArguments(pszKey, mode);
        if (tbText.length != 0) {
            CipherStrategy strategy = FileCrypto.createStrategy(mode, pszKey);
            if (strategy == null) {
                tbText = new byte[]{};
            } else {
                try {
                    tbText = strategy.encryptBytes(tbText);
                } catch (Exception e) {
                    throw new CryptoException(e.getMessage());
                }
            }
        }
        return tbText;
    }

    /**
     * Makes the same checks as encryptFile and copies the file for MODE_NONE. Failures become the
     * strings[5] error.
     */
    public static void decryptFile(String pszSourceFileName, String pszTargetFileName, String pszKey, int mode) throws CryptoException, FileException {
        FileCrypto.checkArguments(pszKey, mode);
        File sourceFile = FileHelper.toFile(pszSourceFileName);
        if (!sourceFile.exists()) {
            throw new FileException(LocalizedMessages.getFormattedMessage(strings[6], pszSourceFileName), LocalizedMessages.getFormattedMessage2(strings[4]));
        }
        if (mode == MODE_NONE) {
            FileHelper.copyFile(pszSourceFileName, pszTargetFileName, 0, true, false);
        } else {
            File t = FileHelper.toFile(pszTargetFileName);
            try {
                CipherStrategy strategy = FileCrypto.createStrategy(mode, pszKey);
                if (strategy != null) {
                    strategy.decryptFile(sourceFile, t);
                }
            } catch (Exception e) {
                String msg = e instanceof IOException ? LocalizedMessages.getFormattedMessage2(strings[3]) : "";
                throw new CryptoException(LocalizedMessages.getFormattedMessage2(strings[5]), msg);
            }
        }
    }

    /**
     * Reverses encryptDefault with the same key. Failures are reported under strings[7] and give
     * an empty array.
     */
    public static byte[] decryptDefault(byte[] tbText) {
        if (tbText.length != 0) {
            KeyedStrategy strategy = new KeyedStrategy(defaultKey);
            try {
                tbText = strategy.decryptBytes(tbText);
            } catch (Exception e) {
                DebugAssert.report(strings[7], e);
                tbText = new byte[]{};
            }
        }
        return tbText;
    }

    /**
     * Any strategy failure becomes the strings[0] error without the original message, unlike
     * encryptWithMode.
     */
    public static byte[] decryptWithMode(byte[] tbText, String pszKey, int mode) throws CryptoException {
        FileCrypto.checkArguments(pszKey, mode);
        if (tbText.length != 0) {
            CipherStrategy strategy = FileCrypto.createStrategy(mode, pszKey);
            if (strategy == null) {
                tbText = new byte[]{};
            } else {
                try {
                    tbText = strategy.decryptBytes(tbText);
                } catch (Exception e) {
                    throw new CryptoException(LocalizedMessages.getFormattedMessage2(strings[0]));
                }
            }
        }
        return tbText;
    }

    // Reverses the XOR obfuscation applied to the string constants.
    private static String decode(char[] s) {
        // Works in place like CipherHelper.decode, but with the values 77, 105, 127, 55 and 70.
        // For example, index 6 gives 6 % 5 = 1 and uses 105.
        int l = s.length;
        int i = 0;
        while (l > i) {
            int n = i % 5;
            switch (n) {
                case 0: {
                    int n2 = 77;
                    s[i] = (char) (s[i] ^ n2);
                    break;
                }
                case 1: {
                    int n3 = 105;
                    s[i] = (char) (s[i] ^ n3);
                    break;
                }
                case 2: {
                    int n4 = 127;
                    s[i] = (char) (s[i] ^ n4);
                    break;
                }
                case 3: {
                    int n5 = 55;
                    s[i] = (char) (s[i] ^ n5);
                    break;
                }
                default: {
                    int n6 = 70;
                    s[i] = (char) (s[i] ^ n6);
                }
            }
            ++i;
        }
        return new String(s).intern();
    }

    // Single-character constants get an extra XOR on their only character.
    private static char[] toChars(String s) {
        char[] c = s.toCharArray();
        // A one-character input is XOR-ed with 70 here and with 77 in decode.
        if (c.length == 1) {
            int n = 70;
            c[0] = (char) (c[0] ^ n);
        }
        return c;
    }
}
