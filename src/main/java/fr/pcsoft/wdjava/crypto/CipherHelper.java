/*
 * Encrypts and decrypts byte arrays with the JCE Cipher, chosen by integer codes for algorithm,
 * mode and padding. encrypt and decrypt both start with createCipher, which builds a
 * transformation string, and then call buildKey, which sizes the raw key to keyLength. In non-ECB
 * modes encrypt puts the cipher's IV in front of the ciphertext and decrypt splits it off again,
 * so the two must be used as a pair. Failures surface as CryptoException whose localized title
 * comes from the strings table.
 */
package fr.pcsoft.wdjava.crypto;

import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherHelper {
    public static final int ALGORITHM_AES = 1;
    public static final int ALGORITHM_DES = 2;
    public static final int ALGORITHM_TRIPLE_DES = 3;
    public static final int DEFAULT_ALGORITHM = ALGORITHM_DES;
    public static final int MODE_ECB = 1;
    public static final int MODE_CBC = 2;
    public static final int PADDING_PKCS5 = 1;
    /**
     * Filled once at class load by decode. Entries 7 to 9 serve as algorithm names, 2 and 5 as
     * mode names, and 1 and 3 as padding names. The others are message keys for LocalizedMessages.
     */
    private static final String[] strings = new String[]{decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars(""))};

    /**
     * Gives the key size in bytes: 8 for DES, 24 for triple DES and 16 for AES. Any other code
     * throws the strings[6] error.
     */
    private static final int keyLength(int algorithm) throws CryptoException {
        int n;
        switch (algorithm) {
            case ALGORITHM_DES: {
                n = 8;
                break;
            }
            case ALGORITHM_TRIPLE_DES: {
                n = 24;
                break;
            }
            case ALGORITHM_AES: {
                n = 16;
                break;
            }
            default: {
                throw new CryptoException(LocalizedMessages.getFormattedMessage2(strings[6]));
            }
        }
        return n;
    }

    /**
     * Joins algorithm, mode and padding with '/'; for example, (ALGORITHM_AES, MODE_CBC,
     * PADDING_PKCS5) gives strings[9] + "/" + strings[5] + "/" + strings[1]. Unknown codes throw
     * before Cipher.getInstance runs. A provider that lacks the algorithm or padding gives the
     * same title as an unknown code, with the provider's message as the detail.
     */
    private static final Cipher createCipher(int algorithm, int mode, int padding) throws CryptoException {
        StringBuilder sbTransform = new StringBuilder();
        sbTransform.append(CipherHelper.transformName(algorithm)).append('/');
        switch (mode) {
            case MODE_ECB: {
                sbTransform.append(strings[2]);
                break;
            }
            case MODE_CBC: {
                sbTransform.append(strings[5]);
                break;
            }
            default: {
                throw new CryptoException(LocalizedMessages.getFormattedMessage2(strings[4]));
            }
        }
        sbTransform.append('/');
        switch (padding) {
            case PADDING_PKCS5: {
                sbTransform.append(strings[1]);
                break;
            }
            // Padding code 2 has no named constant, and encrypt tests for the same literal before
            // zero-filling.
            case 2: {
                sbTransform.append(strings[3]);
                break;
            }
            default: {
                throw new CryptoException(LocalizedMessages.getFormattedMessage2(strings[0]));
            }
        }
        try {
            return Cipher.getInstance(sbTransform.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException(LocalizedMessages.getFormattedMessage2(strings[6]), e.getMessage());
        } catch (NoSuchPaddingException e) {
            throw new CryptoException(LocalizedMessages.getFormattedMessage2(strings[0]), e.getMessage());
        }
    }

    // Truncates or zero-extends the key to the length the algorithm requires.
    private static final SecretKey buildKey(byte[] tbKeyBytes, int algorithm) throws CryptoException {
        int nLengthKey = CipherHelper.keyLength(algorithm);
        int nLengthActualPassword = tbKeyBytes.length;
        // For AES, which needs 16 bytes, a 5-byte key is copied into a new 16-byte array whose
        // last 11 bytes stay zero. A 20-byte key keeps only its first 16 bytes.
        if (nLengthActualPassword != nLengthKey) {
            byte[] tbGeneratedPassword = new byte[nLengthKey];
            System.arraycopy(tbKeyBytes, 0, tbGeneratedPassword, 0, Math.min(nLengthKey, nLengthActualPassword));
            tbKeyBytes = tbGeneratedPassword;
        }
        return new SecretKeySpec(tbKeyBytes, CipherHelper.transformName(algorithm));
    }

    /**
     * An InvalidKeyException from init becomes the strings[10] error. Every other exception thrown
     * in the try, wrong padding included, becomes strings[12], with the original message as the
     * detail.
     */
    public static final byte[] decrypt(byte[] tbEncryptedData, byte[] tbKeyBytes, int algorithm, int mode, int padding) throws CryptoException {
        Cipher cipher = CipherHelper.createCipher(algorithm, mode, padding);
        try {
            if (mode != MODE_ECB) {
                // The IV is stored in front of the encrypted data.
                int nIvLen = cipher.getBlockSize();
                // The data must hold more than one block. With a 16-byte block, input of 16 bytes
                // or fewer is rejected, while 48 bytes split into a 16-byte IV and 32 bytes of
                // ciphertext.
                if (nIvLen >= tbEncryptedData.length) {
                    throw new CryptoException(LocalizedMessages.getFormattedMessage2(strings[13]));
                }
                byte[] tbIv = new byte[nIvLen];
                byte[] encryptedBytes = new byte[tbEncryptedData.length - nIvLen];
                System.arraycopy(tbEncryptedData, 0, tbIv, 0, nIvLen);
                System.arraycopy(tbEncryptedData, nIvLen, encryptedBytes, 0, encryptedBytes.length);
                IvParameterSpec ivSpec = new IvParameterSpec(tbIv);
                SecretKey secretKey = CipherHelper.buildKey(tbKeyBytes, algorithm);
                cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
                tbEncryptedData = encryptedBytes;
            } else {
                SecretKey secretKey = CipherHelper.buildKey(tbKeyBytes, algorithm);
                cipher.init(Cipher.DECRYPT_MODE, secretKey);
            }
            // With padding code 2, the zero bytes that encrypt appended remain at the end of the
            // result.
            return cipher.doFinal(tbEncryptedData);
        } catch (InvalidKeyException e) {
            throw new CryptoException(LocalizedMessages.getFormattedMessage2(strings[10]), e.getMessage());
        } catch (Exception e) {
            throw new CryptoException(LocalizedMessages.getFormattedMessage2(strings[12]), e.getMessage());
        }
    }

    /**
     * The same name is used for the transformation and for SecretKeySpec, so key and cipher agree.
     * Unknown codes throw the strings[6] error, as in keyLength.
     */
    private static final String transformName(int algorithm) throws CryptoException {
        switch (algorithm) {
            case ALGORITHM_DES: {
                return strings[7];
            }
            case ALGORITHM_TRIPLE_DES: {
                return strings[8];
            }
            case ALGORITHM_AES: {
                return strings[9];
            }
        }
        throw new CryptoException(LocalizedMessages.getFormattedMessage2(strings[6]));
    }

    /**
     * The cipher is initialized without parameters, so in CBC mode the provider chooses the IV.
     * That IV is then put in front of the result, where decrypt looks for it.
     */
    public static final byte[] encrypt(byte[] pTextToEncrypt, byte[] tbKeyBytes, int algorithm, int mode, int padding) throws CryptoException {
        Cipher cipher = CipherHelper.createCipher(algorithm, mode, padding);
        try {
            SecretKey secretKey = CipherHelper.buildKey(tbKeyBytes, algorithm);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            if (padding == 2) {
                // Without cipher padding, the data is zero-filled up to a whole number of blocks.
                int nBlockSize = cipher.getBlockSize();
                int nDataLength = pTextToEncrypt.length;
                if (nDataLength % nBlockSize != 0) {
                    // Rounds the length up to whole blocks. With 8-byte blocks, 13 bytes give
                    // ceil(13/8) = 2 blocks, so 16 bytes ending in 3 zeros. 16 bytes of input are
                    // left untouched.
                    byte[] tbPaddedData = new byte[nBlockSize * (int) Math.ceil((double) nDataLength / nBlockSize)];
                    System.arraycopy(pTextToEncrypt, 0, tbPaddedData, 0, nDataLength);
                    pTextToEncrypt = tbPaddedData;
                }
            }
            byte[] encryptedData = cipher.doFinal(pTextToEncrypt);
            byte[] iv = cipher.getIV();
            // getIV returns null in ECB, and the mode test also keeps ECB output free of an IV,
            // which matches decrypt.
            if (iv != null && mode != MODE_ECB) {
                byte[] result = new byte[encryptedData.length + iv.length];
                System.arraycopy(iv, 0, result, 0, iv.length);
                System.arraycopy(encryptedData, 0, result, iv.length, encryptedData.length);
                encryptedData = result;
            }
            return encryptedData;
        } catch (InvalidKeyException e) {
            throw new CryptoException(LocalizedMessages.getFormattedMessage2(strings[10]), e.getMessage());
        } catch (Exception e) {
            throw new CryptoException(LocalizedMessages.getFormattedMessage2(strings[11]), e.getMessage());
        }
    }

    // Reverses the XOR obfuscation applied to the string constants.
    private static String decode(char[] s) {
        // Changes the array in place. Each character is XOR-ed with one of five values picked by
        // its index modulo 5; for example, index 7 gives 7 % 5 = 2 and uses 59. The resulting
        // string is interned.
        int l = s.length;
        int i = 0;
        while (l > i) {
            int n = i % 5;
            switch (n) {
                case 0: {
                    int n2 = 127;
                    s[i] = (char) (s[i] ^ n2);
                    break;
                }
                case 1: {
                    int n3 = 35;
                    s[i] = (char) (s[i] ^ n3);
                    break;
                }
                case 2: {
                    int n4 = 59;
                    s[i] = (char) (s[i] ^ n4);
                    break;
                }
                case 3: {
                    int n5 = 46;
                    s[i] = (char) (s[i] ^ n5);
                    break;
                }
                default: {
                    int n6 = 5;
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
        // A one-character input is XOR-ed with 5 here and then with 127 in decode, since its only
        // index is 0.
        if (c.length == 1) {
            int n = 5;
            c[0] = (char) (c[0] ^ n);
        }
        return c;
    }
}
