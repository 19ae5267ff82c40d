package fr.pcsoft.wdjava.core.ressources;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.webkit.URLUtil;

import fr.pcsoft.wdjava.core.charset.StringUtils;
import fr.pcsoft.wdjava.core.charset.DeviceInfo;
import fr.pcsoft.wdjava.core.charset.MultiValueMap;
import fr.pcsoft.wdjava.core.charset.StreamHelper;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.errors.WDContextException;
import fr.pcsoft.wdjava.core.TypeNameResolver;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.file.FileHelper;
import fr.pcsoft.wdjava.project.location.ProjectLocation;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

/**
 * Classe utilitaire pour l'accès aux ressources de l'Android nécessaire à l'exécution de l'application.<br>
 * Les méthodes statiques de cette classe permettent de récupérer l'identifiant de ces ressources afin de les utiliser via les
 * méthodes statiques de la classe android.R ou avec les méthodes de classe android.graphics.drawable.Drawable ou
 * android.content.Context
 *
 * @see android.R
 */

public class ResourceHelper {
	public static final String resourcePrefix = decodeString(stringTable(""));
	public static final String projectPathPrefix = decodeString(stringTable(""));
	public static final String uriSchemePrefix = decodeString(stringTable(""));
	public static final String bitmapFolder = decodeString(stringTable(""));
	private static final String appFilesPrefix = decodeString(stringTable(""));
	public static final String drawableFolder = decodeString(stringTable(""));
	public static final String assetFolder = decodeString(stringTable(""));
	public static final String variantSeparator = decodeString(stringTable(""));
	public static final String rawFolder = decodeString(stringTable(""));
	public static final String drawableSuffix = decodeString(stringTable(""));
	public static final String configFolder = decodeString(stringTable(""));
	private static final String defaultPathPrefix = decodeString(stringTable(""));
	private static final String externalPathPrefix = decodeString(stringTable(""));
	public static final String fontFolder = decodeString(stringTable(""));
	public static final String layoutFolder = decodeString(stringTable(""));
	public static final String typefaceFolder = decodeString(stringTable(""));
	private static final String[] stringTable = {decodeString(stringTable("")), decodeString(stringTable("")), decodeString(stringTable("")), decodeString(stringTable("")), decodeString(stringTable("")), decodeString(stringTable("")), decodeString(stringTable("")), decodeString(stringTable("")), decodeString(stringTable("")), decodeString(stringTable("")), decodeString(stringTable("")), decodeString(stringTable("")), decodeString(stringTable("")), decodeString(stringTable("")), decodeString(stringTable("")), decodeString(stringTable("")), decodeString(stringTable("")), decodeString(stringTable("")), decodeString(stringTable(""))};


	private final static HashMap<String, Integer> registeredResources = new HashMap<String, Integer>();


	private static MultiValueMap<String, Object> typefaceCache = null;

	public static final int getColorId(String pColorName) {
		return findResourceId(pColorName, stringTable[5]);
	}


	public static final int getDrawableId(final String pDrawableName) {
		return findResourceId(pDrawableName, stringTable[8]);
	}


	public static final int getStringId(final String pStringName) {
		return findResourceId(pStringName, stringTable[9]);
	}


	public static final int getStyleId(final String pStyleName) {
		return findResourceId(pStyleName, stringTable[0]);
	}


	/**
	 * Permet de récupérer le drawable correspondant au nom spécifié.<br>
	 * La différence avec l'instruction suivante est quasiment inexistante :<br>
	 * <em> getResources().getDrawable(ResourceHelper.getDrawableId(pResourceName)); </em>
	 *
	 * @param pResourceName Le nom de la ressource à récupérer.
	 * @return Le drawable recherché.
	 */
	public static final Drawable getDrawable(final String pResourceName) {
		Drawable dr = null;
		final int id = getDrawableId(pResourceName);
		if (id > 0) {
			final Resources resources = WDAppManager.getResources();
			dr = resources.getDrawable(id);
		} else {
			DebugLog.log(stringTable[10] + pResourceName);
		}
		return dr;
	}


	public static final int getLayoutId(String pLayoutName) {
		return findResourceId(pLayoutName, stringTable[11]);
	}


	/**
	 * Permet de récupérer l'identifiant par défaut d'une ressource à partir de son nom.
	 *
	 * @param pResourceName Le nom de la ressource.
	 * @param pResourceFolder Type de la ressource.
	 * @return L'identifiant de la ressource spécifiée ou 0 en cas d'échec.
	 */
	private static int findResourceId(final String pResourceName, final String pResourceFolder) {
		int resourceId = 0;
		final Resources resources = WDAppManager.getResources();
		final String pkg = WDAppManager.getContext().getPackageName();
		// Dans un premier temps on utilise la méthode standard, à savoir getIdentifier(
		// qui est très rapide
		resourceId = resources.getIdentifier(pResourceName, pResourceFolder, pkg);
		if (resourceId == 0) {
			// S'il y a un échec, on va essayer de retrouver l'identifiant à partir de son nom complet.
			resourceId = resources.getIdentifier(StringUtils.format(stringTable[6], new String[]{pkg, pResourceFolder, pResourceName}), null, null);
		}
		return resourceId;
	}


	/**
	 * Permet de lister toutes les ressources enregistrées au préalable via la méthode registerResource(); <br>
	 * Seuls les noms de fichiers "simples" sont listés, un par un.
	 *
	 * @return Une chaine contenant les noms des ressources, séparés par un séparateur.
	 * @see #registerResource(String,int,String)
	 */
	public static final String listRegisteredResources() {
		final StringBuilder sb = new StringBuilder();

		for (final String name : registeredResources.keySet()) {
			// On affiche que les noms de fichiers "simples"
			if (isPlainFileName(name)) {
				if (sb.length() > 0) {
					sb.append(stringTable[4]);
				}
				sb.append(name);
			}
		}
		return sb.toString();
	}


	/**
	 * Calcule le CRC32 du contenu de la ressource brute correspondant à l'identifiant spécifié.
	 *
	 * @param pResourceId L'identifiant de la ressource à lire.
	 * @return Le CRC32 de la ressource ou 0 en cas d'erreur de lecture.
	 */
	public static final long getRawResourceChecksum(final int pResourceId) {
		long crc32 = 0;
		InputStream is = null;

		final Resources rs = WDAppManager.getResources();
		try {
			is = rs.openRawResource(pResourceId);

			if (is != null) {
				final CRC32 checksum = new CRC32();

				final byte[] buffer = new byte[4096];
				int bytesRead;
				while ((bytesRead = is.read(buffer)) >= 0) {
					checksum.update(buffer, 0, bytesRead);
				}

				crc32 = checksum.getValue();
			}
		} catch (final IOException e) {
		} finally {
			StreamHelper.closeQuietly(is);
		}

		return crc32;
	}


	/**
	 * Retourne la police indiquée. Attention, cette méthode n'est utilisable qu'après un appel à la méthode registerTypeface.
	 *
	 * @param pFontName Le nom de la fonte à récupérer.
	 * @param pStyle Le style de la fonte.
	 * @return Le typeface correspond à la fonte demandée.
	 * @see fr.pcsoft.wdjava.core.ressources.ResourceHelper#registerTypeface(String, String)
	 */
	public static final Typeface getTypeface(final String pFontName, final int pStyle) {
		Typeface retour = null;
		List<Object> fontList = null;

		if (typefaceCache != null) {
			// On récupère le nom de la fonte (la clé)
			final String fontName = StringUtils.normalizeKey(pFontName);
			// On récupère la liste des fontes
			fontList = typefaceCache.getValues(fontName);
			if (fontList != null && !fontList.isEmpty()) {
				List<Object> typefaces = new LinkedList<Object>();
				// à vérifier si c'est pas plutôt un chemin ...
				if (!(fontList.get(0) instanceof Typeface)) {
					try {
						// Oui, c'est la premiere fois que l'on utilise cette fonte, on la construit et on insère les typeface retournés
						for (final Object o : fontList) {
							typefaces.add(Typeface.createFromAsset(WDAppManager.getAssets(), o.toString()));
						}
						// Remplacement des infos en replaçant les chemins par les typefaces
						typefaceCache.setValues(fontName, typefaces);
					} catch (Exception e) {
						// Il y a eu un problème lors de la création de la fonte
						DebugLog.logException(stringTable[15], e);
						typefaceCache.removeKey(fontName);
						return retour;
					}
				} else {
					// On a déjà été enregistré
					typefaces.addAll(fontList);
				}
				// Récupération de la bonne
				retour = (Typeface) typefaces.get(0);
				for (final Object item : typefaces) {
					final Typeface typeface = (Typeface) item;
					final int style = typeface.getStyle();
					if (style == pStyle) {
						retour = typeface;
						break;
					} else if (style == Typeface.NORMAL) {
						retour = typeface;
					}
				}
			}
		}
		return retour;
	}


	/**
	 * Permet de savoir si un nom de fichier est un nom de fichier "simple" (i.e. ne contenant pas de chemin mais
	 * uniquement le nom du fichier).
	 *
	 * @param pFileName Le nom de fichier éventuellement composé d'une arborescence.
	 * @return true s'il s'agit d'un nom de fichier "simple"
	 */
	private static final boolean isPlainFileName(final String pFileName) {
		return pFileName.indexOf('/') < 0 && pFileName.indexOf('\\') < 0;
	}


	/**
	 * Ouvre un flux sur la ressource brute de l'apk correspondant au nom spécifié.
	 *
	 * @param pResourceName Nom de la ressource à ouvrir.
	 * @param isRawResource false pour ajouter le suffixe au nom de la ressource avant la recherche.
	 * @return Le flux de la ressource ou null si elle n'a pas été trouvée.
	 */
	public static final InputStream openResourceStream(final String pResourceName, final boolean isRawResource) {
		InputStream is = null;

		if (!StringUtils.isEmpty(pResourceName)) {

			String resourceName = TypeNameResolver.toResourceName(pResourceName);
			if (!isRawResource) {
				resourceName += stringTable[2];
			}
			final Context context = WDAppManager.getContext();
			final Resources resources = context.getResources();
			final int resId = resources.getIdentifier(resourceName, stringTable[3], context.getPackageName());
			if (resId > 0) {
				is = resources.openRawResource(resId);
			}
		}

		return is;
	}


	/**
	 * Extrait une ressource de l'apk de l'application pour la copier dans un fichier.<br> Le nom de la ressource sera
	 * recherché parmi les ressources enregistrée au préalable via la méthode registerResource();<br>
	 * <p>
	 * <b>Note :</b> Le nom de la ressource devra impérativement avoir été enregistré au préalable via la méthode
	 * registerResource();
	 * </p>
	 *
	 * @param pResourceName Nom de la ressource à extraire.
	 * @param pPathOrFileName Nom du ou des fichiers à utiliser afin d'extraire la ressource. Voir la fonction
	 * registerResource(String,int,String) pour plus d'informations.
	 * @param pForceOverwrite
	 * @throws FileException Exception levée s'il y a un problème dans le traitement.
	 */

	public static final void extractResource(final String pResourceName, final String pPathOrFileName, final boolean pForceOverwrite)
			throws FileException {
		BufferedInputStream in = null;
		BufferedOutputStream out = null;

		final int resId = findRegisteredId(pResourceName);
		if (resId == -1) {
			throw new FileException(LocalizedMessages.getFormattedMessage(stringTable[18], pResourceName), LocalizedMessages
					.getMessage(stringTable[17]));
		}
		String pathOrFileName = pPathOrFileName;
		try {

			if (pathOrFileName.equals("")) {
				pathOrFileName = pResourceName;
			} else if (pathOrFileName.indexOf('#') >= 0) {
				String prefix;
				File fp;
				for (int i = 0; i < 4; i++) {
					switch (i) {
						case 0:
							prefix = defaultPathPrefix;
							break;
						case 1:
							prefix = appFilesPrefix;
							break;
						case 2:
							prefix = externalPathPrefix;
							break;
						case 3:
							prefix = projectPathPrefix;
							break;
						default:
							prefix = defaultPathPrefix;
							break;
					}
					if (pathOrFileName.startsWith(prefix)) {
						switch (i) {
							case 0:
								fp = WDAppManager.getDefaultDirectory();
								break;
							case 1:
								fp = WDAppManager.getFilesDirectory();
								break;
							case 2:
								fp = DeviceInfo.getExternalStorageDir();
								break;
							case 3:
								String pathProject = null;
								try {
									pathProject = ProjectLocation.getInstance().getPath();
								} catch (WDContextException e) {
								}
								if (StringUtils.isEmpty(pathProject)) {
									fp = new File(WDAppManager.getBaseDirectory(), stringTable[16]);
								} else {
									fp = new File(pathProject);
								}
								break;
							default:
								fp = WDAppManager.getDefaultDirectory();
								break;
						}
						final String path = fp != null ? FileHelper.normalizeDirectoryPath(fp.getPath()) : "";
						pathOrFileName = StringUtils.replace(pathOrFileName, prefix, path);
						break;
					}
				}
			}

			File f = FileHelper.toFile(pathOrFileName);
			if (f.exists()) {
				if (f.isDirectory()) {
					f = new File(f, FileHelper.getInfo(pResourceName, FileHelper.PARTIE_NOM | FileHelper.PARTIE_EXTENSION));
					if (f.exists() && !pForceOverwrite) {
						return;
					}
				} else if (!pForceOverwrite) {
					return;
				}

			}

			File parentFile = f.getParentFile();
			if (parentFile != null) {
				if (!parentFile.exists()) {
					parentFile.mkdirs();
				}
			}

			f.createNewFile();

			final Resources resources = WDAppManager.getResources();
			in = new BufferedInputStream(resources.openRawResource(resId));

			out = new BufferedOutputStream(new FileOutputStream(f));
			final byte[] buffer = new byte[4096];
			int len = -1;
			while ((len = in.read(buffer)) > 0) {
				out.write(buffer, 0, len);
			}
			out.flush();
		} catch (final IOException e) {
			throw new FileException(LocalizedMessages.getFormattedMessage(stringTable[18], pResourceName), e.getMessage());
		} catch (final Resources.NotFoundException e) {
			throw new FileException(LocalizedMessages.getFormattedMessage(stringTable[18], pResourceName), LocalizedMessages
					.getMessage(stringTable[17]));
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (final IOException exception) {
				}
			}
			if (in != null) {
				try {
					in.close();
				} catch (final IOException exception) {
				}
			}
		}
	}


	/**
	 * Permet de copier toutes les ressources dont le nom correspond au masque de nom indiqué.<br> La liste des
	 * ressources disponibles sera la liste des ressources enregistrées via la méthode
	 * registerResource(String,int,String);<br>
	 * <p>
	 * <b>Note :</b> Pour enregistrer une ressource, il faut lui donner un nom. C'est ce nom qu'il faudra indiquer dans
	 * le nom complet de la ressource.
	 * </p>
	 *
	 * @param pResourcesNameMask Masque spécifiant les ressources à extraire
	 * @param pPathOrFileName Nom du ou des fichiers à utiliser afin d'extraire la ressource. Voir la fonction
	 * registerResource(String,int,String) pour plus d'informations.
	 * @return Le nombre de ressources qui ont été extraites.
	 * @throws FileException Exception levée s'il y a un problème dans le traitement.
	 * @see #registerResource(String,int,String)
	 */
	public static final int copyMatchingResources(String pResourcesNameMask, final String pPathOrFileName) throws FileException {
		int count = 0;

		boolean skip = false;
		boolean isMask = false;
		Pattern pattern = null;

		if (pResourcesNameMask.indexOf('*') >= 0 || pResourcesNameMask.indexOf('?') >= 0) {
			skip = pResourcesNameMask.equals("");
			if (!skip) {
				pattern = Pattern.compile(StringUtils.wildcardToRegex(pResourcesNameMask, true), Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
			}
			isMask = true;
		}

		if (isMask) {
			final File fp = FileHelper.toFile(pPathOrFileName);
			if ((!fp.exists() || fp.isDirectory()) && (fp.exists() || fp.mkdirs())) {
				for (final String name : registeredResources.keySet()) {
					// On ne prend en compte que les noms de ressource "simples"
					// Si c'est un nom du style "monAction/colonne01" on ne le prend pas en compte
					if (isPlainFileName(name)) {
						if (skip) {
							extractResource(name, pPathOrFileName, true);
							++count;
						} else if (pattern != null && pattern.matcher(name).matches()) {
							extractResource(name, pPathOrFileName, true);
							++count;
						}
					}
				}
			} else {
				throw new FileException(LocalizedMessages.getFormattedMessage(stringTable[1], pPathOrFileName));
			}
		} else {
			extractResource(pResourcesNameMask, pPathOrFileName, true);
			count = 1;
		}

		return count;
	}


	/**
	 * Cherche l'identifiant générée spécifique pour une ressource particulière et retourne la valeur de celui ci
	 * Cet identifiant sera préalablement ajouté à l'objet contenant la liste dans une collection :
	 * {@link ResourceHelper#registeredResources} via la méthode
	 * {@link ResourceHelper#registerResource(String, int, String)}
	 *
	 * @param pResourceName : le nom de la ressource
	 * @return l'identifiant de la ressource (-1 si non trouvé )
	 */
	public static final int findRegisteredId(final String pResourceName) {
		int id = -1;

		if (registeredResources != null) {
			final String resourceName = StringUtils.normalizeKey(pResourceName.startsWith(resourcePrefix) ? pResourceName.substring(resourcePrefix.length()) : pResourceName);
			// On retire l'extension et les suffixes
			String nameWithoutExtAndSuffix = resourceName;

			// On retire la variante éventuelle placée avant l'extension,
			// le système android fait la recherche tout seul
			final int startIndex = resourceName.indexOf(variantSeparator);
			if (startIndex > 0) {
				final int idx = resourceName.indexOf('.', startIndex);
				if (idx > 0) {
					StringBuilder sb = new StringBuilder(resourceName);
					sb.delete(startIndex, idx);
					nameWithoutExtAndSuffix = sb.toString();
				}
			}

			// On recherche la ressource 'pResourceName'
			final Integer resId = registeredResources.get(nameWithoutExtAndSuffix);
			if (resId != null) {
				id = resId;
			} else {
				// La ressource n'a pas été enregistrée par le nom simple de la ressource
				// Maintenant, on va faire une recherche un peu plus pointue, sachant que les ressources
				// ont été enregistrées avec comme clé le nom de la ressource avec le chemin complet
				// Par exemple, si la ressource s'appelle "pomme.png" et il y a comme enregistrements :
				// France/Alsace/pomme.png
				// France/Bretagne/pomme.png
				// France/Corrèze/pomme.png
				// il y aurait 3 enregistrements différents
				// La question est donc de savoir si ce nom de ressource n'est pas juste un nom simple.
				// La ressource n'est pas un nom simple si et seulement si elle possède les caractères /
				// ou \ comme par exemple Manche/HauteNormandie ou Manche\HauteNormandie
				if (nameWithoutExtAndSuffix.indexOf('/') == -1 && nameWithoutExtAndSuffix.indexOf('\\') == -1) {
					final Set<String> keySet = registeredResources.keySet();
					for (final String curName : keySet) {
						// On récupère le nom simple de la ressource dans son chemin
						if (FileHelper.getInfo(curName, FileHelper.PARTIE_NOM | FileHelper.PARTIE_EXTENSION).equalsIgnoreCase(nameWithoutExtAndSuffix)) {
							final Integer value = registeredResources.get(curName);
							if (value != null) {
								id = value;
								break;
							}
						}
					}
				}
			}
		}
		return id;
	}


	/**
	 * Ouvre un flux sur une ressource enregistrée au préalable via la méthode registerResource().
	 *
	 * @param pResourceName Le nom de la ressource enregistrée.
	 * @return Le flux de la ressource ou null en cas d'échec.
	 */
	public static final InputStream openRegisteredResource(final String pResourceName) {
		final int resId = findRegisteredId(pResourceName);
		if (resId >= 0) {
			try {
				return WDAppManager.getResources().openRawResource(resId);
			} catch (Exception e) {
				DebugLog.logException(stringTable[12] + pResourceName, e);
			}
		}
		return null;
	}


	/**
	 * Permet d'enregistrer une ressource particulière présente dans l'APK sous un nom spécifique afin de pouvoir
	 * récupérer l'identifiant de la ressource facilement via son nom.<br> Par la suite, si l'on a besoin de la
	 * ressource, on pourra l'extraire de l'apk et la copier dans un fichier via la méthode
	 * extractResource(String,String,boolean)
	 *
	 * @param pName Le nom permettant d'accéder à cette ressource particulière.<br> Un fois enregistrée, on pourra
	 * récupérer son identifiant via ce nom.<br> Ce nom peut ressembler à un nom de fichier si on souhaite
	 * enregistrer une ressource spécifique sous un nom particulier. <br> <b>Note :</b> S'il existe déjà un autre
	 * enregistrement sous ce nom, celui ci sera perdu.
	 * @param pResId L'identifiant de la ressource à enregistrer.
	 * @param pPathOrFileName Nom du ou des fichiers à utiliser afin d'extraire la ressource.
	 * @see ResourceHelper#extractResource(String, String, boolean)
	 */

	public static final void registerResource(final String pName, final int pResId, final String pPathOrFileName) {
		registeredResources.put(StringUtils.normalizeKey(pName), new Integer(pResId));
		if (!StringUtils.isEmpty(pPathOrFileName)) {
			boolean skip = StringUtils.isEmpty(pPathOrFileName);
			try {
				extractResource(pName, pPathOrFileName, skip);

			} catch (final FileException e) {
				DebugLog.logException(stringTable[7] + pName, e);
			}
		}
	}


	/**
	 * Enregistre le chemin d'une fonte sous le nom spécifié afin de pouvoir la récupérer via getTypeface().
	 *
	 * @param pTypefaceName Le nom de la fonte.
	 * @param pTypefacePath Le chemin de la fonte dans les assets.
	 */
	public static final void registerTypeface(final String pTypefaceName, final String pTypefacePath) {
		if (typefaceCache == null) {
			typefaceCache = new MultiValueMap<String, Object>();
		}
		typefaceCache.addValue(StringUtils.normalizeKey(pTypefaceName), pTypefacePath);
	}


	/**
	 * Retourne l'URI correspondant à la ressource indiquée
	 *
	 * @param pResourceName : le nom de la ressource
	 * @return l'URI correspondant
	 */
	public static final Uri getResourceUri(final String pResourceName) {
		Uri retour = null;
		int resId = findRegisteredId(pResourceName);
		if (resId <= 0) {
			if (URLUtil.isNetworkUrl(pResourceName) || pResourceName.indexOf(stringTable[14]) > 0) {
				retour = Uri.parse(pResourceName);
			} else {
				final File f = FileHelper.toFile(pResourceName);
				if (f.exists()) {
					retour = Uri.fromFile(f);
				}
			}
		} else {
			retour = Uri.parse(stringTable[13] + WDProjet.getInstance().getPackageRacine() + "" + resId);
		}
		return retour;


	}


	/**
	 * Décode une table de caractères chiffrée par un XOR cyclique.
	 *
	 * @param pString la table à décoder
	 * @return la chaine décodée
	 */
	private static final String decodeString(final char[] pString) {
		final char[] tmp = pString;
		final int longueur = tmp.length;
		char c;

		for (int i = 0; longueur > i; ++i) {
			switch (i % 5) {
				default:
					c = (char) 0x36;
					break;
				case 0:
					c = (char) 0x76;
					break;
				case 1:
					c = (char) 0x74;
					break;
				case 2:
					c = (char) 0x1E;
					break;
				case 3:
					c = (char) 0x56;
					break;
			}
			tmp[i] = (char) (tmp[i] ^ c);
		}
		return new String(pString).intern();
	}


	/**
	 * Transforme une chaine à plat en une table de chars
	 *
	 * @param pString : la chaine a transformer
	 * @return la table correspondante
	 */
	private static final char[] stringTable(final String pString) {
		// On caste la chaine en chars pour en faire une table de caracteres
		final char[] string = pString.toCharArray();
		// Les chaines de moins de deux caractères reçoivent un XOR supplémentaire
		if (string.length == 1) {
			string[0] = (char) (string[0] ^ (char) 0x36);
		}
		return string;
	}

}
