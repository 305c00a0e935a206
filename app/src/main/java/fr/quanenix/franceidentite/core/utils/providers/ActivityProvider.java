package fr.quanenix.franceidentite.core.utils.providers;

public interface ActivityProvider {
}
