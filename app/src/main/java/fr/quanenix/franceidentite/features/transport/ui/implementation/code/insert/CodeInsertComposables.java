/*
 * Holds two prebuilt composable lambdas for the transport code-insert screen, wrapping the title
 * and content variants of CodeInsertTextComposable with fixed group keys and tracking turned off.
 */
package fr.quanenix.franceidentite.features.transport.ui.implementation.code.insert;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CodeInsertComposables {
  public static final ComposableLambdaImpl contentLambda;
  public static final ComposableLambdaImpl titleLambda;

  static {
    CodeInsertTextComposable codeInsertTextComposable = CodeInsertTextComposable.INSTANCE;
    titleLambda = new ComposableLambdaImpl(-1351998585, false, codeInsertTextComposable);
    CodeInsertTextComposable codeInsertTextComposable2 = CodeInsertTextComposable.CONTENT;
    contentLambda = new ComposableLambdaImpl(807085509, false, codeInsertTextComposable2);
  }
}
