package com.mivero.idkey.engines;

import java.security.PublicKey;

import org.jose4j.jws.JsonWebSignature;

/*
 * Données utilisées pour la création de l'objet JWS.
 */
public final class AFEngineJWTImpl {

  /**
   * Mutable fields with no validation; callers set them before use.
   */
  public PublicKey publicKeyMobile;

  public JsonWebSignature jws;

  public String mobileID;
}
