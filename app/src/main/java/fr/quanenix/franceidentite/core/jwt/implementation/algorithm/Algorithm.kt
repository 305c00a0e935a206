/*
 * Pairs each JWT algorithm id with a standard Java signature algorithm name, kept in one fixed
 * list.
 */
package fr.quanenix.franceidentite.core.jwt.implementation.algorithm

data class Algorithm(val id: String, val algName: String) {

  companion object {
    /**
     * ES256K gets the same name as ES256, so the curve is not recorded here.
     */
    val list = listOf(
      Algorithm("RS256", "SHA256withRSA"),
      Algorithm("RS384", "SHA384withRSA"),
      Algorithm("RS512", "SHA512withRSA"),
      Algorithm("ES256", "SHA256withECDSA"),
      Algorithm("ES256K", "SHA256withECDSA"),
      Algorithm("ES384", "SHA384withECDSA"),
      Algorithm("ES512", "SHA512withECDSA"),
    )
  }

}
