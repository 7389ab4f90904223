package unnamed;

/** Marks DQTitleScreen as the host that CreditsFragment reports to. */
public interface TitleScreenCallbacks {
}
