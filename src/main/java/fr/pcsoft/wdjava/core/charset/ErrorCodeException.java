/*
 * An exception that carries only an integer error code and no message; getTranslatedCode passes
 * the raw code through TypeNameResolver.translateCode on each call.
 */
package fr.pcsoft.wdjava.core.charset;

import fr.pcsoft.wdjava.core.TypeNameResolver;

public final class ErrorCodeException
  extends Exception
{
  private int code;

  public ErrorCodeException(int pErreurCode)
  {
    code = pErreurCode;
  }

  public final int getTranslatedCode()
  {
    return TypeNameResolver.translateCode(code);
  }

  public final int getCode()
  {
    return code;
  }
}
