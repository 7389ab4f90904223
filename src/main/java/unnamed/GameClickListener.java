/*
 * Click handler whose byte kind picks one of seven actions on its target. Kinds 0, 2 and 4 open a
 * world view for one of three game rows of a GameSelectFragment, choosing the map key from the row
 * index and that row group's stored edition number (dg1Game, dg2Game or dg3Game). Kinds 1, 3 and 5
 * advance the same number, redraw the series logos and save progress. Any other kind treats the
 * target as a SongListAdapter and makes the song at index current, storing it in preferences, the
 * music fragment and its host screen.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.prirelin.dragongeo.Activities.DQTitleScreen;
import com.prirelin.dragongeo.Model.DQSong;

public final class GameClickListener implements View.OnClickListener {

    /**
     * Row position 0 to 2 for the game kinds; position in adapter.songs for the song action.
     */
    public final int index;
    /**
     * Read only in onClick; any value outside 0 to 5, negatives included, falls to the song
     * action.
     */
    public final byte kind;
    /**
     * A GameSelectFragment for kinds 0 to 5, otherwise a SongListAdapter; a mismatched type throws
     * ClassCastException on click.
     */
    public final Object target;

    public GameClickListener(Object target, int index, byte kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Group one: dg1Game 0 to 3 picks the edition for rows 0 and 1, e.g. row 1 with
            // dg1Game 2 opens "dq4_ds"; row 2 has one edition and ignores it.
            case 0: {
                GameSelectFragment fragment = (GameSelectFragment) target;
                if (index == 0) {
                    int game = fragment.dg1Game;
                    if (game == 0) {
                        fragment.launchWorldView("dq1_nes");
                    } else if (game == 1) {
                        fragment.launchWorldView("dq1_sfc");
                    } else if (game == 2) {
                        fragment.launchWorldView("dq1_gb");
                    } else if (game == 3) {
                        fragment.launchWorldView("dq1_aios");
                    }
                } else if (index == 1) {
                    int game = fragment.dg1Game;
                    if (game == 0) {
                        fragment.launchWorldView("dq4_nes");
                    } else if (game == 1) {
                        fragment.launchWorldView("dq4_ps1");
                    } else if (game == 2) {
                        fragment.launchWorldView("dq4_ds");
                    } else if (game == 3) {
                        fragment.launchWorldView("dq4_aios");
                    }
                } else if (index == 2) {
                    fragment.launchWorldView("dq7_ps1");
                }
                return;
            }
            case 1: {
                GameSelectFragment fragment = (GameSelectFragment) target;
                // The select sound plays before the version changes; every odd kind does the same.
                ActivityReporter.playSoundEffect(fragment.activity, 1);
                // Rows 0 and 1 both cycle dg1Game 0, 1, 2, 3, back to 0; row 2 changes nothing,
                // yet the logos are still redrawn and progress saved.
                if (index == 0) {
                    int game = fragment.dg1Game;
                    if (game == 0) {
                        fragment.dg1Game = 1;
                    } else if (game == 1) {
                        fragment.dg1Game = 2;
                    } else if (game == 2) {
                        fragment.dg1Game = 3;
                    } else if (game == 3) {
                        fragment.dg1Game = 0;
                    }
                } else if (index == 1) {
                    int game = fragment.dg1Game;
                    if (game == 0) {
                        fragment.dg1Game = 1;
                    } else if (game == 1) {
                        fragment.dg1Game = 2;
                    } else if (game == 2) {
                        fragment.dg1Game = 3;
                    } else if (game == 3) {
                        fragment.dg1Game = 0;
                    }
                }
                // Redraws the current series so the newly chosen edition shows, then persists the
                // choice.
                fragment.showSeriesLogos(fragment.series);
                fragment.saveDgProgress();
                return;
            }
            // Group two shares one dg2Game across rows with different counts: rows 0 and 2 know
            // editions 0 and 1, row 1 knows 0 to 2.
            case 2: {
                GameSelectFragment fragment = (GameSelectFragment) target;
                if (index == 0) {
                    int game = fragment.dg2Game;
                    if (game == 0) {
                        fragment.launchWorldView("dq2_nes");
                    } else if (game == 1) {
                        fragment.launchWorldView("dq2_sfc");
                    }
                } else if (index == 1) {
                    int game = fragment.dg2Game;
                    if (game == 0) {
                        fragment.launchWorldView("dq5_sfc");
                    } else if (game == 1) {
                        fragment.launchWorldView("dq5_ds");
                    } else if (game == 2) {
                        fragment.launchWorldView("dq5_aios");
                    }
                } else if (index == 2) {
                    int game = fragment.dg2Game;
                    if (game == 0) {
                        fragment.launchWorldView("dq8_ps2");
                    } else if (game == 1) {
                        fragment.launchWorldView("dq8_aios");
                    }
                }
                return;
            }
            case 3: {
                GameSelectFragment fragment = (GameSelectFragment) target;
                ActivityReporter.playSoundEffect(fragment.activity, 1);
                // Rows 0 and 2 toggle dg2Game between 0 and 1; row 1 cycles 0, 1, 2, back to 0.
                if (index == 0) {
                    int game = fragment.dg2Game;
                    if (game == 0) {
                        fragment.dg2Game = 1;
                    } else if (game == 1) {
                        fragment.dg2Game = 0;
                    }
                } else if (index == 1) {
                    int game = fragment.dg2Game;
                    if (game == 0) {
                        fragment.dg2Game = 1;
                    } else if (game == 1) {
                        fragment.dg2Game = 2;
                    } else if (game == 2) {
                        fragment.dg2Game = 0;
                    }
                } else if (index == 2) {
                    int game = fragment.dg2Game;
                    if (game == 0) {
                        fragment.dg2Game = 1;
                    } else if (game == 1) {
                        fragment.dg2Game = 0;
                    }
                }
                fragment.showSeriesLogos(fragment.series);
                fragment.saveDgProgress();
                return;
            }
            // Group three: rows 0 and 1 pick one of three editions by dg3Game; row 2 always opens
            // "dq9_ds".
            case 4: {
                GameSelectFragment fragment = (GameSelectFragment) target;
                if (index == 0) {
                    int game = fragment.dg3Game;
                    if (game == 0) {
                        fragment.launchWorldView("dq3_nes");
                    } else if (game == 1) {
                        fragment.launchWorldView("dq3_sfc");
                    } else if (game == 2) {
                        fragment.launchWorldView("dq3_gb");
                    }
                } else if (index == 1) {
                    int game = fragment.dg3Game;
                    if (game == 0) {
                        fragment.launchWorldView("dq6_sfc");
                    } else if (game == 1) {
                        fragment.launchWorldView("dq6_ds");
                    } else if (game == 2) {
                        fragment.launchWorldView("dq6_aios");
                    }
                } else if (index == 2) {
                    fragment.launchWorldView("dq9_ds");
                }
                return;
            }
            case 5: {
                GameSelectFragment fragment = (GameSelectFragment) target;
                ActivityReporter.playSoundEffect(fragment.activity, 1);
                // Rows 0 and 1 cycle dg3Game 0, 1, 2, back to 0; row 2 only redraws and saves.
                if (index == 0) {
                    int game = fragment.dg3Game;
                    if (game == 0) {
                        fragment.dg3Game = 1;
                    } else if (game == 1) {
                        fragment.dg3Game = 2;
                    } else if (game == 2) {
                        fragment.dg3Game = 0;
                    }
                } else if (index == 1) {
                    int game = fragment.dg3Game;
                    if (game == 0) {
                        fragment.dg3Game = 1;
                    } else if (game == 1) {
                        fragment.dg3Game = 2;
                    } else if (game == 2) {
                        fragment.dg3Game = 0;
                    }
                }
                fragment.showSeriesLogos(fragment.series);
                fragment.saveDgProgress();
                return;
            }
            default:
                SongListAdapter adapter = (SongListAdapter) target;
                // The list lookup comes first, so an index outside adapter.songs throws before any
                // state changes.
                adapter.currentSong = (DQSong) adapter.songs.get(index);
                Context context = adapter.context;
                ActivityReporter.playSoundEffect(context, 1);
                // Works from the song's resource name, the same key saved to preferences on the
                // next line.
                ActivityReporter.resolveDqTitle(adapter.currentSong.getSongResourceName(), null, true, context);
                PreferenceReader.saveCurrentSong(adapter.tempPrefs, adapter.currentSong.getSongResourceName());
                // Clears the stopped flag in the same temp preferences, so stored state no longer
                // marks the song as stopped.
                PreferenceReader.setSongStopped(false, adapter.tempPrefs);
                DqMusicFragment musicFragment = adapter.listener;
                // With no music fragment attached, preferences are still updated and the list
                // refreshed; only the label and host screen are skipped.
                if (musicFragment != null) {
                    DQSong song = adapter.currentSong;
                    musicFragment.currentSong = song;
                    String songName;
                    // Only the exact string "Japanese" picks the Japanese title; any other
                    // language shows the English one.
                    if (musicFragment.language.equals("Japanese")) {
                        songName = song.getSongNameJp();
                    } else {
                        songName = song.getSongNameEn();
                    }
                    ((TextView) musicFragment.binding.currentSong).setText(songName);
                    // Also mirrors the song on the title screen; a host of another activity type
                    // raises ClassCastException, which is swallowed so the click still completes.
                    try {
                        ((DQTitleScreen) (TitleScreenHost) musicFragment.getActivity()).currentSong = song;
                    } catch (ClassCastException ignored) {
                    }
                }
                // Refreshes the list so the highlighted row follows currentSong.
                adapter.notifyDataSetChanged();
                return;
        }
    }
}
