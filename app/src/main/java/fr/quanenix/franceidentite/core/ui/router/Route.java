package fr.quanenix.franceidentite.core.ui.router;

public interface Route {

  /**
   * Gives Java callers access to the companion's shared navigation argument.
   */
  final public static Route$Companion Companion = Route$Companion.$$INSTANCE;
}
