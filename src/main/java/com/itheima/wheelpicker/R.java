package com.itheima.wheelpicker;

public final class R {

    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int Day;
        public static final int Month;
        public static final int Year;

        static {
            Day = 2131558400;
            Month = 2131558401;
            Year = 2131558402;
        }
    }

    public static final class id {
        private id() {
        }

        public final static int center = 2131230832;
        public final static int left = 2131230925;
        public final static int right = 2131231003;

        public static final int wheel_date_picker_day;
        public static final int wheel_date_picker_day_tv;
        public static final int wheel_date_picker_month;
        public static final int wheel_date_picker_month_tv;
        public static final int wheel_date_picker_year;
        public static final int wheel_date_picker_year_tv;

        static {
            wheel_date_picker_day = 2131231121;
            wheel_date_picker_day_tv = 2131231122;
            wheel_date_picker_month = 2131231123;
            wheel_date_picker_month_tv = 2131231124;
            wheel_date_picker_year = 2131231125;
            wheel_date_picker_year_tv = 2131231126;
        }
    }

    public static final class layout {
        private layout() {
        }

        public static final int view_wheel_date_picker;

        static {
            view_wheel_date_picker = 2131427425;
        }
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int WheelPicker_wheel_atmospheric;
        public static final int WheelPicker_wheel_curtain;
        public static final int WheelPicker_wheel_curtain_color;
        public static final int WheelPicker_wheel_curved;
        public static final int WheelPicker_wheel_cyclic;
        public static final int WheelPicker_wheel_data;
        public static final int WheelPicker_wheel_indicator;
        public static final int WheelPicker_wheel_indicator_color;
        public static final int WheelPicker_wheel_indicator_size;
        public static final int WheelPicker_wheel_item_align;
        public static final int WheelPicker_wheel_item_space;
        public static final int WheelPicker_wheel_item_text_color;
        public static final int WheelPicker_wheel_item_text_size;
        public static final int WheelPicker_wheel_maximum_width_text;
        public static final int WheelPicker_wheel_maximum_width_text_position;
        public static final int WheelPicker_wheel_same_width;
        public static final int WheelPicker_wheel_selected_item_position;
        public static final int WheelPicker_wheel_selected_item_text_color;
        public static final int WheelPicker_wheel_visible_item_count;
        public static final int[] WheelPicker;

        static {
            WheelPicker_wheel_atmospheric = 0;
            WheelPicker_wheel_curtain = 1;
            WheelPicker_wheel_curtain_color = 2;
            WheelPicker_wheel_curved = 3;
            WheelPicker_wheel_cyclic = 4;
            WheelPicker_wheel_data = 5;
            WheelPicker_wheel_indicator = 6;
            WheelPicker_wheel_indicator_color = 7;
            WheelPicker_wheel_indicator_size = 8;
            WheelPicker_wheel_item_align = 9;
            WheelPicker_wheel_item_space = 10;
            WheelPicker_wheel_item_text_color = 11;
            WheelPicker_wheel_item_text_size = 12;
            WheelPicker_wheel_maximum_width_text = 13;
            WheelPicker_wheel_maximum_width_text_position = 14;
            WheelPicker_wheel_same_width = 15;
            WheelPicker_wheel_selected_item_position = 16;
            WheelPicker_wheel_selected_item_text_color = 17;
            WheelPicker_wheel_visible_item_count = 18;
            WheelPicker = new int[]{2130903633, 2130903634, 2130903635, 2130903636, 2130903637, 2130903638, 2130903639,
                    2130903640, 2130903641, 2130903642, 2130903643, 2130903644, 2130903645, 2130903646, 2130903647,
                    2130903648, 2130903649, 2130903650, 2130903651};
        }
    }

    public static final class array {
        private array() {
        }

        public static final int WheelArrayDefault;
        public static final int WheelArrayWeek = 2130837505;

        static {
            WheelArrayDefault = 2130837504;
        }
    }

    public static final class attr {
        private attr() {
        }

        public static final int wheel_atmospheric = 2130903633;
        public static final int wheel_curtain = 2130903634;
        public static final int wheel_curtain_color = 2130903635;
        public static final int wheel_curved = 2130903636;
        public static final int wheel_cyclic = 2130903637;
        public static final int wheel_data = 2130903638;
        public static final int wheel_indicator = 2130903639;
        public static final int wheel_indicator_color = 2130903640;
        public static final int wheel_indicator_size = 2130903641;
        public static final int wheel_item_align = 2130903642;
        public static final int wheel_item_space = 2130903643;
        public static final int wheel_item_text_color = 2130903644;
        public static final int wheel_item_text_size = 2130903645;
        public static final int wheel_maximum_width_text = 2130903646;
        public static final int wheel_maximum_width_text_position = 2130903647;
        public static final int wheel_same_width = 2130903648;
        public static final int wheel_selected_item_position = 2130903649;
        public static final int wheel_selected_item_text_color = 2130903650;
        public static final int wheel_visible_item_count = 2130903651;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int WheelIndicatorSize;
        public static final int WheelItemSpace;
        public static final int WheelItemTextSize;
        public static final int WheelMargins = 2131099651;

        static {
            WheelIndicatorSize = 2131099648;
            WheelItemSpace = 2131099649;
            WheelItemTextSize = 2131099650;
        }
    }
}
