package unnamed;

public final class SpriteConfig
{
    public static SpriteConfig instance;

    /**
     * The globe sprite
     */
    public int globeSprite;

    /**
     * The loading screen sprite
     */
    public int loadScreenSprite;

    /**
     * The hero walking sprite
     */
    public int heroWalkingSprite;

    /**
     * The treasure chest sprite
     */
    public int treasureChestSprite;

    /**
     * The open treasure chest sprite
     */
    public int openTreasureChestSprite;

    /**
     * The hero walking sprite 1080dp
     */
    public int heroWalkingSprite1080dp;

    /**
     * The equipment icon sprite
     */
    public int equipmentIconSprite;

    /**
     * The equipment icon sprite 1080dp
     */
    public int equipmentIconSprite1080dp;

    /**
     * The inn icon sprite
     */
    public int innIconSprite;

    /**
     * The inn icon sprite 1080dp
     */
    public int innIconSprite1080dp;

    /**
     * The item icon sprite
     */
    public int itemIconSprite;
    /**
     * The item icon sprite 1080dp
     */
    public int itemIconSprite1080dp;

    /**
     * The chimaera wing icon sprite
     */
    public int chimaeraWingSprite;

    /**
     * The chimaera wing icon sprite 1080dp
     */
    public int chimaeraWingSprite1080dp;

    /**
     * The travel door icon sprite
     */
    public int travelDoorSprite;

    /**
     * The travel door icon sprite 1080dp
     */
    public int travelDoorSprite1080dp;

    /**
     * The treasure chest 1080dp sprite
     */
    public int treasureChestSprite1080dp;

    /**
     * The open treasure chest 1080dp sprite
     */
    public int openTreasureChestSprite1080dp;

    /**
     * The resolution sprite
     */
    public int resolutionSprite;

    /**
     * The resolution low language sprite
     */
    public int resolutionLowSprite;

    /**
     * The overlay sprite
     */
    public int overlaySprite;

    /**
     * The music sprite
     */
    public int musicSprite;

    /**
     * The sound sprite
     */
    public int soundSprite;

    /**
     * The reporting sprite 1
     */
    public int reportingSprite1;

    /**
     * The reporting sprite 2
     */
    public int reportingSprite2;

    /**
     * Get the instance of the SpriteConfig
     * @return The instance of the SpriteConfig
     */
    public static SpriteConfig getInstance()
    {
        /**
         * Return the instance of SpriteConfig if it's not null
         */
        if (instance != null)
            return instance;

        /**
         * Create a new SpriteConfig instance
         */
        instance = new SpriteConfig();

        /**
         * Return the new SpriteConfig instance
         */
        return instance;
    }

    /**
     * Set up the default sprites.
     */
    public final void applyDefaultSprites() {
        /**
         * The equipment icon sprite
         */
        this.equipmentIconSprite = DrawableIds.dq1_nes_equipment_icon;

        /**
         * The equipment icon sprite 1080dp
         */
        this.equipmentIconSprite1080dp = DrawableIds.dq1_nes_equipment_icon_1080dp;

        /**
         * The inn icon sprite
         */
        this.innIconSprite = DrawableIds.dq1_nes_inn_icon;

        /**
         * The inn icon sprite 1080dp
         */
        this.innIconSprite1080dp = DrawableIds.dq1_nes_inn_icon_1080dp;

        /**
         * The item icon sprite
         */
        this.itemIconSprite = DrawableIds.dq1_nes_item_icon;

        /**
         * The item icon sprite 1080dp
         */
        this.itemIconSprite1080dp = DrawableIds.dq1_nes_item_icon_1080dp;

        /**
         * The chimaera wing icon sprite
         */
        this.chimaeraWingSprite = DrawableIds.dq4_ds_chimaera_wing;

        /**
         * The chimaera wing icon sprite 1080dp
         */
        this.chimaeraWingSprite1080dp = DrawableIds.dq4_ds_chimaera_wing_1080dp;

        /**
         * The globe sprite
         */
        this.globeSprite = DrawableIds.dq1_globe;

        /**
         * The travel door icon sprite
         */
        this.travelDoorSprite = DrawableIds.dq2_3_nes_travel_door;

        /**
         * The travel door icon sprite 1080dp
         */
        this.travelDoorSprite1080dp = DrawableIds.dq2_3_nes_travel_door_1080dp;

        /**
         * The treasure chest sprite
         */
        this.treasureChestSprite = DrawableIds.dq1_nes_treasure_chest;

        /**
         * The treasure chest 1080dp sprite
         */
        this.treasureChestSprite1080dp = DrawableIds.dq1_nes_treasure_chest_1080dp;

        /**
         * The open treasure chest sprite
         */
        this.openTreasureChestSprite = DrawableIds.dq1_nes_treasure_chest;

        /**
         * The open treasure chest 1080dp sprite
         */
        this.openTreasureChestSprite1080dp = DrawableIds.dq1_nes_treasure_chest_1080dp;
    }

    /**
     * Set up the sprites for each game.
     * @param game The ROM type the config is getting.
     * @param language English or Japanese.
     */
    public final void applyGameSprites(String game, String language) {
        if (game.equals("")) {
                /**
                 * The default globe sprite
                 */
                this.globeSprite = DrawableIds.dq1_globe;

                /**
                 * The default loading sprite
                 */
                this.loadScreenSprite = DrawableIds.dq1_nes_load_screen;

                /**
                 * The equipment icon sprite
                 */
                this.equipmentIconSprite = DrawableIds.dq1_nes_equipment_icon;

                /**
                 * The equipment icon sprite 1080dp
                 */
                this.equipmentIconSprite1080dp = DrawableIds.dq1_nes_equipment_icon_1080dp;

                /**
                 * The inn icon sprite
                 */
                this.innIconSprite = DrawableIds.dq1_nes_inn_icon;

                /**
                 * The inn icon sprite 1080dp
                 */
                this.innIconSprite1080dp = DrawableIds.dq1_nes_inn_icon_1080dp;

                /**
                 * Default treasure chest sprite
                 */
                this.treasureChestSprite = DrawableIds.dq1_nes_treasure_chest;

                /**
                 * Default treasure chest sprite 1080dp
                 */
                this.treasureChestSprite1080dp = DrawableIds.dq1_nes_treasure_chest_1080dp;

                /**
                 * Default open treasure chest sprite
                 */
                this.openTreasureChestSprite = DrawableIds.dq1_nes_treasure_chest;

                /**
                 * Default open treasure chest sprite 1080dp
                 */
                this.openTreasureChestSprite1080dp = DrawableIds.dq1_nes_treasure_chest_1080dp;

                /**
                 * The reporting sprite 1
                 */
                this.reportingSprite1 = DrawableIds.dq1_2_3_4_nes_reporting_sprite_1;

                /**
                 * The reporting sprite 2
                 */
                this.reportingSprite2 = DrawableIds.dq1_2_3_4_nes_reporting_sprite_2;

                switch (language) {
                    case "Japanese":
                        this.itemIconSprite = DrawableIds.dq1_fc_item_icon;
                        this.itemIconSprite1080dp = DrawableIds.dq1_fc_item_icon_1080dp;
                        this.heroWalkingSprite = DrawableIds.dq1_fc_hero_walking;
                        this.heroWalkingSprite1080dp = DrawableIds.dq1_fc_hero_walking_1080dp;
                        this.resolutionSprite = DrawableIds.dq1_fc_resolution_sprite;
                        this.resolutionLowSprite = DrawableIds.dq1_fc_resolution_low_jp_sprite;
                        this.overlaySprite = DrawableIds.dq1_fc_overlay_sprite;
                        this.musicSprite = DrawableIds.dq1_fc_music_sprite;
                        this.soundSprite = DrawableIds.dq1_fc_sound_sprite;
                        break;

                    case "English":
                        this.itemIconSprite = DrawableIds.dq1_nes_item_icon;
                        this.itemIconSprite1080dp = DrawableIds.dq1_nes_item_icon_1080dp;
                        this.heroWalkingSprite = DrawableIds.dq1_nes_hero_walking;
                        this.heroWalkingSprite1080dp = DrawableIds.dq1_nes_hero_walking_1080dp;
                        this.resolutionSprite = DrawableIds.dq1_nes_resolution_sprite;
                        this.resolutionLowSprite = DrawableIds.dq1_nes_resolution_sprite;
                        this.overlaySprite = DrawableIds.dq1_nes_overlay_sprite;
                        this.musicSprite = DrawableIds.dq1_nes_music_sprite;
                        this.soundSprite = DrawableIds.dq1_nes_sound_sprite;
                        break;
                }

        } else if (game.equals("")) {
                /**
                 * The default globe sprite
                 */
                this.globeSprite = DrawableIds.dq1_globe;

                /**
                 * The default loading screen sprite
                 */
                this.loadScreenSprite = DrawableIds.dq1_sfc_load_screen;

                /**
                 * The hero walking sprite
                 */
                this.heroWalkingSprite = DrawableIds.dq1_sfc_hero_walking;

                /**
                 * The hero walking 1080dp sprite
                 */
                this.heroWalkingSprite1080dp = DrawableIds.dq1_sfc_hero_walking_1080dp;

                /**
                 * The resolution sprite
                 */
                this.resolutionSprite = DrawableIds.dq1_2_sfc_resolution_sprite;

                /**
                 * The resolution low language sprite
                 */
                this.resolutionLowSprite = DrawableIds.dq1_sfc_resolution_low_sprite;

                /**
                 * The overlay sprite
                 */
                this.overlaySprite = DrawableIds.dq1_sfc_overlay_sprite;

                /**
                 * The music sprite
                 */
                this.musicSprite = DrawableIds.dq1_sfc_music_sprite;

                /**
                 * The sound sprite
                 */
                this.soundSprite = DrawableIds.dq1_sfc_sound_sprite;

                /**
                 * The reporting sprite 1
                 */
                this.reportingSprite1 = DrawableIds.dq1_2_sfc_reporting_sprite_1;

                /**
                 * The reporting sprite 2
                 */
                this.reportingSprite2 = DrawableIds.dq1_2_sfc_reporting_sprite_2;

        } else if (game.equals("")) {
                /**
                 * Default globe sprite
                 */
                this.globeSprite = DrawableIds.dq1_globe;

                /**
                 * Default load screen sprite
                 */
                this.loadScreenSprite = DrawableIds.dq1_gb_load_screen;

                /**
                 * The hero walking sprite
                 */
                this.heroWalkingSprite = DrawableIds.dq1_gb_hero_walking;

                /**
                 * The hero walking 1080dp sprite
                 */
                this.heroWalkingSprite1080dp = DrawableIds.dq1_gb_hero_walking_1080dp;

                /**
                 * The resolution sprite
                 */
                this.resolutionSprite = DrawableIds.dq1_gb_resolution_sprite;

                /**
                 * The resolution low language sprite
                 */
                this.resolutionLowSprite = DrawableIds.dq1_gb_resolution_low;

                /**
                 * The overlay sprite
                 */
                this.overlaySprite = DrawableIds.dq1_gb_overlay_sprite;

                /**
                 * The music sprite
                 */
                this.musicSprite = DrawableIds.dq1_gb_music_sprite;

                /**
                 * The sound sprite
                 */
                this.soundSprite = DrawableIds.dq1_gb_sound_sprite;

                /**
                 * The reporting sprite 1
                 */
                this.reportingSprite1 = DrawableIds.dq1_gb_reporting_sprite_1;

                /**
                 * The reporting sprite 2
                 */
                this.reportingSprite2 = DrawableIds.dq1_gb_reporting_sprite_2;

        } else if (game.equals("dq1_aios")) {
                /**
                 * The default globe sprite
                 */
                this.globeSprite = DrawableIds.dq1_globe;

                /**
                 * The default loading screen sprite
                 */
                this.loadScreenSprite = DrawableIds.dq1_aios_load_screen;

                /**
                 * The hero walking sprite
                 */
                this.heroWalkingSprite = DrawableIds.dq1_aios_hero_walking;

                /**
                 * The hero walking 1080dp sprite
                 */
                this.heroWalkingSprite1080dp = DrawableIds.dq1_aios_hero_walking_1080dp;

                /**
                 * The resolution sprite
                 */
                this.resolutionSprite = DrawableIds.dq1_aios_resolution_sprite;

                /**
                 * The resolution low language sprite
                 */
                this.resolutionLowSprite = DrawableIds.dq1_aios_resolution_sprite;

                /**
                 * The overlay sprite
                 */
                this.overlaySprite = DrawableIds.dq1_aios_overlay_sprite;

                /**
                 * The music sprite
                 */
                this.musicSprite = DrawableIds.dq1_aios_music_sprite;

                /**
                 * The sound sprite
                 */
                this.soundSprite = DrawableIds.dq1_aios_sound_sprite;

                /**
                 * The reporting sprite 1
                 */
                this.reportingSprite1 = DrawableIds.dq1_aios_reporting_sprite_1;

                /**
                 * The reporting sprite 2
                 */
                this.reportingSprite2 = DrawableIds.dq1_aios_reporting_sprite_2;

        } else if (game.equals("")) {
                /**
                 * Default globe sprite
                 */
                this.globeSprite = DrawableIds.dq2_globe;

                /**
                 * Default load screen sprite
                 */
                this.loadScreenSprite = DrawableIds.dq2_nes_load_screen;

                /**
                 * The hero walking sprite
                 */
                this.heroWalkingSprite = DrawableIds.dq2_nes_hero_walking;

                /**
                 * The hero walking 1080dp sprite
                 */
                this.heroWalkingSprite1080dp = DrawableIds.dq2_nes_hero_walking_1080dp;

                /**
                 * The equipment icon sprite
                 */
                this.equipmentIconSprite = DrawableIds.dq2_nes_equipment_icon;

                /**
                 * The equipment icon sprite 1080dp
                 */
                this.equipmentIconSprite1080dp = DrawableIds.dq2_nes_equipment_icon_1080dp;

                /**
                 * The item icon sprite
                 */
                this.itemIconSprite = DrawableIds.dq2_nes_item_icon;

                /**
                 * The item icon sprite 1080dp
                 */
                this.itemIconSprite1080dp = DrawableIds.dq2_nes_item_icon_1080dp;

                /**
                 * The inn icon sprite
                 */
                this.innIconSprite = DrawableIds.dq2_nes_inn_icon;

                /**
                 * The inn icon sprite 1080dp
                 */
                this.innIconSprite1080dp = DrawableIds.dq2_nes_inn_icon_1080dp;

                /**
                 * The travel door icon sprite
                 */
                this.travelDoorSprite = DrawableIds.dq2_3_nes_travel_door;

                /**
                 * The travel door icon sprite 1080dp
                 */
                this.travelDoorSprite1080dp = DrawableIds.dq2_3_nes_travel_door_1080dp;

                /**
                 * Default treasure chest sprite
                 */
                this.treasureChestSprite = DrawableIds.dq2_nes_treasure_chest;

                /**
                 * Treasure chest sprite 1080dp
                 */
                this.treasureChestSprite1080dp = DrawableIds.dq2_nes_treasure_chest_1080dp;

                /**
                 * Default open treasure chest sprite
                 */
                this.openTreasureChestSprite = DrawableIds.dq2_nes_treasure_chest;

                /**
                 * Treasure chest sprite 1080dp
                 */
                this.openTreasureChestSprite1080dp = DrawableIds.dq2_nes_treasure_chest_1080dp;

                /**
                 * Default resolution sprite
                 */
                this.resolutionSprite = DrawableIds.dq2_nes_resolution_sprite;

                /**
                 * The overlay sprite
                 */
                this.overlaySprite = DrawableIds.dq2_nes_overlay_sprite;

                /**
                 * The music sprite
                 */
                this.musicSprite = DrawableIds.dq2_nes_music_sprite;

                /**
                 * Default sound sprite
                 */
                this.soundSprite = DrawableIds.dq2_nes_sound_sprite;

                /**
                 * The reporting sprite 1
                 */
                this.reportingSprite1 = DrawableIds.dq1_2_3_4_nes_reporting_sprite_1;

                /**
                 * The reporting sprite 2
                 */
                this.reportingSprite2 = DrawableIds.dq1_2_3_4_nes_reporting_sprite_2;

                switch (language) {
                    case "Japanese":
                        this.resolutionLowSprite = DrawableIds.dq2_3_fc_resolution_low_jp_sprite;
                        break;

                    case "English":
                        this.resolutionLowSprite = DrawableIds.dq2_nes_resolution_low_en_sprite;
                        break;
                }

        } else if (game.equals("")) {
                /**
                 * The default globe sprite
                 */
                this.globeSprite = DrawableIds.dq2_globe;

                /**
                 * Default load screen sprite
                 */
                this.loadScreenSprite = DrawableIds.dq2_sfc_load_screen;

                /**
                 * The hero walking sprite
                 */
                this.heroWalkingSprite = DrawableIds.dq2_sfc_hero_walking;

                /**
                 * The hero walking 1080dp sprite
                 */
                this.heroWalkingSprite1080dp = DrawableIds.dq2_sfc_hero_walking_1080dp;

                /**
                 * The resolution sprite
                 */
                this.resolutionSprite = DrawableIds.dq1_2_sfc_resolution_sprite;

                /**
                 * The resolution low language sprite
                 */
                this.resolutionLowSprite = DrawableIds.dq2_sfc_resolution_low_sprite;

                /**
                 * The overlay sprite
                 */
                this.overlaySprite = DrawableIds.dq2_sfc_overlay_sprite;

                /**
                 * The music sprite
                 */
                this.musicSprite = DrawableIds.dq2_sfc_music_sprite;

                /**
                 * The sound sprite
                 */
                this.soundSprite = DrawableIds.dq2_sfc_sound_sprite;

                /**
                 * The reporting sprite 1
                 */
                this.reportingSprite1 = DrawableIds.dq1_2_sfc_reporting_sprite_1;

                /**
                 * The reporting sprite 2
                 */
                this.reportingSprite2 = DrawableIds.dq1_2_sfc_reporting_sprite_2;

        } else if (game.equals("")) {
                /**
                 * Default globe sprite
                 */
                this.globeSprite = DrawableIds.dq3_globe;

                /**
                 * Default load screen sprite
                 */
                this.loadScreenSprite = DrawableIds.dq3_nes_load_screen;

                /**
                 * Default hero walking sprite
                 */
                this.heroWalkingSprite = DrawableIds.dq3_nes_hero_walking;

                /**
                 * Hero walking sprite 1080dp
                 */
                this.heroWalkingSprite1080dp = DrawableIds.dq3_nes_hero_walking_1080dp;

                /**
                 * Default equipment icon sprite
                 */
                this.equipmentIconSprite = DrawableIds.dq3_nes_equipment_icon;

                /**
                 * Default equipment icon sprite 1080dp
                 */
                this.equipmentIconSprite1080dp = DrawableIds.dq3_nes_equipment_icon_1080dp;

                /**
                 * Default item icon sprite
                 */
                this.itemIconSprite = DrawableIds.dq3_nes_item_icon;

                /**
                 * Default item icon 1080dp sprite
                 */
                this.itemIconSprite1080dp = DrawableIds.dq3_nes_item_icon_1080dp;

                /**
                 * Default inn icon sprite
                 */
                this.innIconSprite = DrawableIds.dq3_nes_inn_icon;

                /**
                 * Default inn icon 1080dp sprite
                 */
                this.innIconSprite1080dp = DrawableIds.dq3_nes_inn_icon_1080dp;

                /**
                 * Default travel door icon sprite
                 */
                this.travelDoorSprite = DrawableIds.dq2_3_nes_travel_door;

                /**
                 * Default travel door icon sprite 1080dp
                 */
                this.travelDoorSprite1080dp = DrawableIds.dq2_3_nes_travel_door_1080dp;

                /**
                 * Default treasure chest sprite
                 */
                this.treasureChestSprite = DrawableIds.dq3_nes_treasure_chest;

                /**
                 * Default treasure chest sprite 1080dp
                 */
                this.treasureChestSprite1080dp = DrawableIds.dq3_nes_treasure_chest_1080dp;

                /**
                 * Default open treasure chest sprite
                 */
                this.openTreasureChestSprite = DrawableIds.dq3_nes_treasure_chest_open;

                /**
                 * Default open treasure chest 1080dp sprite
                 */
                this.openTreasureChestSprite1080dp = DrawableIds.dq3_nes_treasure_chest_open_1080dp;

                /**
                 * Default music sprite
                 */
                this.musicSprite = DrawableIds.dq3_nes_music_sprite;

                /**
                 * Default overlay sprite
                 */
                this.overlaySprite = DrawableIds.dq3_nes_overlay_sprite;

                /**
                 * Default sound sprite
                 */
                this.soundSprite = DrawableIds.dq3_nes_sound_sprite;

                /**
                 * The reporting sprite 1
                 */
                this.reportingSprite1 = DrawableIds.dq1_2_3_4_nes_reporting_sprite_1;

                /**
                 * The reporting sprite 2
                 */
                this.reportingSprite2 = DrawableIds.dq1_2_3_4_nes_reporting_sprite_2;

                switch (language) {
                    case "Japanese":
                        this.resolutionSprite = DrawableIds.dq3_fc_resolution_sprite;
                        this.resolutionLowSprite = DrawableIds.dq2_3_fc_resolution_low_jp_sprite;

                        break;

                    case "English":
                        this.resolutionSprite = DrawableIds.dq3_nes_resolution_sprite;
                        this.resolutionLowSprite = DrawableIds.dq3_4_nes_resolution_low_en_sprite;

                        break;
                }

        } else if (game.equals("")) {
                /**
                 * Default globe sprite
                 */
                this.globeSprite = DrawableIds.dq3_globe;

                /**
                 * Default load screen sprite
                 */
                this.loadScreenSprite = DrawableIds.dq3_sfc_load_screen;

                /**
                 * Default hero walking sprite
                 */
                this.heroWalkingSprite = DrawableIds.dq3_sfc_hero_walking;

                /**
                 * Default hero walking sprite 1080dp
                 */
                this.heroWalkingSprite1080dp = DrawableIds.dq3_sfc_hero_walking_1080dp;

                /**
                 * Default resolution sprite
                 */
                this.resolutionSprite = DrawableIds.dq3_sfc_resolution_sprite;

                /**
                 * Default resolution low sprite
                 */
                this.resolutionLowSprite = DrawableIds.dq3_sfc_resolution_sprite;

                /**
                 * Default overlay sprite
                 */
                this.overlaySprite = DrawableIds.dq3_sfc_overlay_sprite;

                /**
                 * Default music sprite
                 */
                this.musicSprite = DrawableIds.dq3_sfc_music_sprite;

                /**
                 * Default sound sprite
                 */
                this.soundSprite = DrawableIds.dq3_sfc_sound_sprite;

                /**
                 * The reporting sprite 1
                 */
                this.reportingSprite1 = DrawableIds.dq3_6_sfc_reporting_sprite_1;

                /**
                 * The reporting sprite 2
                 */
                this.reportingSprite2 = DrawableIds.dq3_6_sfc_reporting_sprite_2;

        } else if (game.equals("")) {
                /**
                 * Default globe sprite
                 */
                this.globeSprite = DrawableIds.dq3_globe;

                /**
                 * Default load screen sprite
                 */
                this.loadScreenSprite = DrawableIds.dq3_gb_load_screen;

                /**
                 * Default hero walking sprite
                 */
                this.heroWalkingSprite = DrawableIds.dq3_gb_hero_walking;

                /**
                 * Default hero walking sprite 1080dp
                 */
                this.heroWalkingSprite1080dp = DrawableIds.dq3_gb_hero_walking_1080dp;

                /**
                 * The resolution sprite
                 */
                this.resolutionSprite = DrawableIds.dq3_gb_resolution_sprite;

                /**
                 * The resolution low language sprite
                 */
                this.resolutionLowSprite = DrawableIds.dq3_gb_resolution_low_sprite;

                /**
                 * The overlay sprite
                 */
                this.overlaySprite = DrawableIds.dq3_gb_overlay_sprite;

                /**
                 * The music sprite
                 */
                this.musicSprite = DrawableIds.dq3_gb_music_sprite;

                /**
                 * The sound sprite
                 */
                this.soundSprite = DrawableIds.dq3_gb_sound_sprite;

                /**
                 * The reporting sprite 1
                 */
                this.reportingSprite1 = DrawableIds.dq3_gb_reporting_sprite_1;

                /**
                 * The reporting sprite 2
                 */
                this.reportingSprite2 = DrawableIds.dq3_gb_reporting_sprite_2;

        } else if (game.equals("")) {
                /**
                 * Default globe sprite
                 */
                this.globeSprite = DrawableIds.dq4_globe;

                /**
                 * Default load screen sprite
                 */
                this.loadScreenSprite = DrawableIds.dq4_nes_load_screen;

                /**
                 * Default hero walking sprite
                 */
                this.heroWalkingSprite = DrawableIds.dq4_nes_hero_walking;

                /**
                 * Default hero walking sprite 1080dp
                 */
                this.heroWalkingSprite1080dp = DrawableIds.dq4_nes_hero_walking_1080dp;

                /**
                 * The resolution sprite
                 */
                this.resolutionSprite = DrawableIds.dq4_nes_resolution_sprite;

                /**
                 * The overlay sprite
                 */
                this.overlaySprite = DrawableIds.dq4_nes_overlay_sprite;

                /**
                 * The music sprite
                 */
                this.musicSprite = DrawableIds.dq4_nes_music_sprite;

                /**
                 * The sound sprite
                 */
                this.soundSprite = DrawableIds.dq4_nes_sound_sprite;

                /**
                 * The reporting sprite 1
                 */
                this.reportingSprite1 = DrawableIds.dq1_2_3_4_nes_reporting_sprite_1;

                /**
                 * The reporting sprite 2
                 */
                this.reportingSprite2 = DrawableIds.dq1_2_3_4_nes_reporting_sprite_2;

                switch (language) {
                    case "Japanese":
                        this.resolutionLowSprite = DrawableIds.dq4_fc_resolution_low_jp_sprite;
                        break;

                    case "English":
                        this.resolutionLowSprite = DrawableIds.dq3_4_nes_resolution_low_en_sprite;
                        break;
                }

        } else if (game.equals("") || game.equals("") || game.equals("dq4_aios")) {
                /**
                 * Default globe sprite
                 */
                this.globeSprite = DrawableIds.dq4_globe;

                /**
                 * Default hero walking sprite
                 */
                this.heroWalkingSprite = DrawableIds.dq4_ds_hero_walking;

                /**
                 * Default hero walking sprite 1080dp
                 */
                this.heroWalkingSprite1080dp = DrawableIds.dq4_ds_hero_walking_1080dp;

                /**
                 * Default load screen sprite
                 */
                if (game.equals(""))
                    this.loadScreenSprite = DrawableIds.dq4_ps1_load_screen;

                else
                    this.loadScreenSprite = DrawableIds.dq4_ds_load_screen;

                /**
                 * The resolution sprite
                 */
                this.resolutionSprite = DrawableIds.dq4_ds_resolution_sprite;

                /**
                 * The resolution low language sprite
                 */
                this.resolutionLowSprite = DrawableIds.dq4_5_6_ds_resolution_low_sprite;

                /**
                 * The overlay sprite
                 */
                this.overlaySprite = DrawableIds.dq4_ds_overlay_sprite;

                /**
                 * The music sprite
                 */
                this.musicSprite = DrawableIds.dq4_ds_music_sprite;

                /**
                 * The sound sprite
                 */
                this.soundSprite = DrawableIds.dq4_ds_sound_sprite;

                /**
                 * The reporting sprite 1
                 */
                this.reportingSprite1 = DrawableIds.dq4_5_6_ds_reporting_sprite_1;

                /**
                 * The reporting sprite 2
                 */
                this.reportingSprite2 = DrawableIds.dq4_5_6_ds_reporting_sprite_2;

        } else if (game.equals("")) {
                /**
                 * Default globe sprite
                 */
                this.globeSprite = DrawableIds.dq5_globe;

                /**
                 * Default load screen sprite
                 */
                this.loadScreenSprite = DrawableIds.dq5_sfc_load_screen;

                /**
                 * Default hero walking sprite
                 */
                this.heroWalkingSprite = DrawableIds.dq5_sfc_hero_walking;

                /**
                 * Default hero walking sprite 1080dp
                 */
                this.heroWalkingSprite1080dp = DrawableIds.dq5_sfc_hero_walking_1080dp;

                /**
                 * The resolution sprite
                 */
                this.resolutionSprite = DrawableIds.dq5_sfc_resolution_sprite;

                /**
                 * The resolution low language sprite
                 */
                this.resolutionLowSprite = DrawableIds.dq5_sfc_resolution_sprite;

                /**
                 * The overlay sprite
                 */
                this.overlaySprite = DrawableIds.dq5_sfc_overlay_sprite;

                /**
                 * The music sprite
                 */
                this.musicSprite = DrawableIds.dq5_sfc_music_sprite;

                /**
                 * The sound sprite
                 */
                this.soundSprite = DrawableIds.dq5_sfc_sound_sprite;

                /**
                 * The reporting sprite 1
                 */
                this.reportingSprite1 = DrawableIds.dq5_sfc_reporting_sprite_1;

                /**
                 * The reporting sprite 2
                 */
                this.reportingSprite2 = DrawableIds.dq5_sfc_reporting_sprite_2;

        } else if (game.equals("") || game.equals("dq5_aios")) {
                /**
                 * Default globe sprite
                 */
                this.globeSprite = DrawableIds.dq5_globe;

                /**
                 * Default load screen sprite
                 */
                this.loadScreenSprite = DrawableIds.dq5_ds_load_screen;

                /**
                 * Default hero walking sprite
                 */
                this.heroWalkingSprite = DrawableIds.dq5_ds_hero_walking;

                /**
                 * Default hero walking sprite 1080dp
                 */
                this.heroWalkingSprite1080dp = DrawableIds.dq5_ds_hero_walking_1080dp;

                /**
                 * The resolution sprite
                 */
                this.resolutionSprite = DrawableIds.dq5_ds_resolution_sprite;

                /**
                 * The resolution low language sprite
                 */
                this.resolutionLowSprite = DrawableIds.dq4_5_6_ds_resolution_low_sprite;

                /**
                 * The overlay sprite
                 */
                this.overlaySprite = DrawableIds.dq5_ds_overlay_sprite;

                /**
                 * The music sprite
                 */
                this.musicSprite = DrawableIds.dq5_ds_music_sprite;

                /**
                 * The sound sprite
                 */
                this.soundSprite = DrawableIds.dq5_ds_sound_sprite;

                /**
                 * The reporting sprite 1
                 */
                this.reportingSprite1 = DrawableIds.dq4_5_6_ds_reporting_sprite_1;

                /**
                 * The reporting sprite 2
                 */
                this.reportingSprite2 = DrawableIds.dq4_5_6_ds_reporting_sprite_2;

        } else if (game.equals("")) {
                /**
                 * Default globe sprite
                 */
                this.globeSprite = DrawableIds.dq6_globe;

                /**
                 * Default load screen sprite
                 */
                this.loadScreenSprite = DrawableIds.dq6_sfc_load_screen;

                /**
                 * Default hero walking sprite
                 */
                this.heroWalkingSprite = DrawableIds.dq6_sfc_hero_walking;

                /**
                 * Default hero walking sprite 1080dp
                 */
                this.heroWalkingSprite1080dp = DrawableIds.dq6_sfc_hero_walking_1080dp;

                /**
                 * The resolution sprite
                 */
                this.resolutionSprite = DrawableIds.dq6_sfc_resolution_sprite;

                /**
                 * The resolution low language sprite
                 */
                this.resolutionLowSprite = DrawableIds.dq6_sfc_resolution_low_jp_sprite;

                /**
                 * The overlay sprite
                 */
                this.overlaySprite = DrawableIds.dq6_sfc_overlay_sprite;

                /**
                 * The music sprite
                 */
                this.musicSprite = DrawableIds.dq6_sfc_music_sprite;

                /**
                 * The sound sprite
                 */
                this.soundSprite = DrawableIds.dq6_sfc_sound_sprite;

                /**
                 * The reporting sprite 1
                 */
                this.reportingSprite1 = DrawableIds.dq3_6_sfc_reporting_sprite_1;

                /**
                 * The reporting sprite 2
                 */
                this.reportingSprite2 = DrawableIds.dq3_6_sfc_reporting_sprite_2;

        } else if (game.equals("") || game.equals("dq6_aios")) {
                /**
                 * Default globe sprite
                 */
                this.globeSprite = DrawableIds.dq6_globe;

                /**
                 * Default load screen sprite
                 */
                this.loadScreenSprite = DrawableIds.dq6_ds_load_screen;

                /**
                 * Default hero walking sprite
                 */
                this.heroWalkingSprite = DrawableIds.dq6_ds_hero_walking;

                /**
                 * Default hero walking sprite 1080dp
                 */
                this.heroWalkingSprite1080dp = DrawableIds.dq6_ds_hero_walking_1080dp;

                /**
                 * The resolution sprite
                 */
                this.resolutionSprite = DrawableIds.dq6_ds_resolution_sprite;

                /**
                 * The resolution low language sprite
                 */
                this.resolutionLowSprite = DrawableIds.dq4_5_6_ds_resolution_low_sprite;

                /**
                 * The overlay sprite
                 */
                this.overlaySprite = DrawableIds.dq6_ds_overlay_sprite;

                /**
                 * The music sprite
                 */
                this.musicSprite = DrawableIds.dq6_ds_music_sprite;

                /**
                 * The sound sprite
                 */
                this.soundSprite = DrawableIds.dq6_ds_sound_sprite;

                /**
                 * The reporting sprite 1
                 */
                this.reportingSprite1 = DrawableIds.dq4_5_6_ds_reporting_sprite_1;

                /**
                 * The reporting sprite 2
                 */
                this.reportingSprite2 = DrawableIds.dq4_5_6_ds_reporting_sprite_2;

        } else if (game.equals("")) {
                /**
                 * Default globe sprite
                 */
                this.globeSprite = DrawableIds.dq7_globe;

                /**
                 * Default load screen sprite
                 */
                this.loadScreenSprite = DrawableIds.dq7_ps1_load_screen;

                /**
                 * Default hero walking sprite
                 */
                this.heroWalkingSprite = DrawableIds.dq7_ps1_hero_walking;

                /**
                 * Default hero walking sprite 1080dp
                 */
                this.heroWalkingSprite1080dp = DrawableIds.dq7_ps1_hero_walking_1080dp;

                /**
                 * The resolution sprite
                 */
                this.resolutionSprite = DrawableIds.dq7_ps1_resolution_sprite;

                /**
                 * The resolution low language sprite
                 */
                this.resolutionLowSprite = DrawableIds.dq7_ps1_resolution_low_sprite;

                /**
                 * The overlay sprite
                 */
                this.overlaySprite = DrawableIds.dq7_ps1_overlay_sprite;

                /**
                 * The music sprite
                 */
                this.musicSprite = DrawableIds.dq7_ps1_music_sprite;

                /**
                 * The sound sprite
                 */
                this.soundSprite = DrawableIds.dq7_ps1_sound_sprite;

                /**
                 * The reporting sprite 1
                 */
                this.reportingSprite1 = DrawableIds.dq7_ps1_reporting_sprite_1;

                /**
                 * The reporting sprite 2
                 */
                this.reportingSprite2 = DrawableIds.dq7_ps1_reporting_sprite_2;

        } else if (game.equals("") || game.equals("dq8_aios")) {
                /**
                 * The default globe sprite
                 */
                this.globeSprite = DrawableIds.dq8_globe;

                /**
                 * The default hero walking sprite
                 */
                this.heroWalkingSprite = DrawableIds.dq8_ps2_hero_walking;

                /**
                 * The default hero walking 1080dp sprite
                 */
                this.heroWalkingSprite1080dp = DrawableIds.dq8_ps2_hero_walking_1080dp;

                /**
                 * The default load screen
                 */
                if (game.equals(""))
                    this.loadScreenSprite = DrawableIds.dq8_ps2_load_screen;

                else
                    this.loadScreenSprite = DrawableIds.dq8_aios_load_screen;

                /**
                 * The resolution and graphics sprite
                 */
                this.resolutionLowSprite = this.resolutionSprite = DrawableIds.dq8_ps2_graphics_sprite;

                /**
                 * The label sprite
                 */
                this.overlaySprite = DrawableIds.dq8_ps2_label_sprite;

                /**
                 * The music sprite
                 */
                this.musicSprite = DrawableIds.dq8_ps2_music_sprite;

                /**
                 * The sound sprite
                 */
                this.soundSprite = DrawableIds.dq8_ps2_sound_sprite;

                /**
                 * The reporting sprite 1
                 */
                this.reportingSprite1 = DrawableIds.dq8_ps2_reporting_sprite_1;

                /**
                 * The reporting sprite 2
                 */
                this.reportingSprite2 = DrawableIds.dq8_ps2_reporting_sprite_2;

        } else if (game.equals("")) {
                /**
                 * Default globe sprite
                 */
                this.globeSprite = DrawableIds.dq9_globe;

                /**
                 * Default load screen sprite
                 */
                this.loadScreenSprite = DrawableIds.dq9_ds_load_screen;

                /**
                 * Default hero walking sprite
                 */
                this.heroWalkingSprite = DrawableIds.dq9_ds_hero_walking;

                /**
                 * Default hero walking sprite 1080dp
                 */
                this.heroWalkingSprite1080dp = DrawableIds.dq9_ds_hero_walking_1080dp;

                /**
                 * The resolution sprite
                 */
                this.resolutionSprite = DrawableIds.dq9_ds_resolution_sprite;

                /**
                 * The resolution low language sprite
                 */
                this.resolutionLowSprite = DrawableIds.dq9_ds_resolution_low_sprite;

                /**
                 * The overlay sprite
                 */
                this.overlaySprite = DrawableIds.dq9_ds_overlay_sprite;

                /**
                 * The music sprite
                 */
                this.musicSprite = DrawableIds.dq9_ds_music_sprite;

                /**
                 * The sound sprite
                 */
                this.soundSprite = DrawableIds.dq9_ds_sound_sprite;

                /**
                 * The reporting sprite 1
                 */
                this.reportingSprite1 = DrawableIds.dq9_ds_reporting_sprite_1;

                /**
                 * The reporting sprite 2
                 */
                this.reportingSprite2 = DrawableIds.dq9_ds_reporting_sprite_2;
        }
    }
}
