package unnamed;

/** Marks DQTitleScreen as the host that the song list (GameClickListener) reports to. */
public interface TitleScreenHost {
}
