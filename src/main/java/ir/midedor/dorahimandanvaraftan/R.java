package ir.midedor.dorahimandanvaraftan;

public final class R {
    public static final class attr {
        public static final int bar_length=0x7f010007;
        public static final int bar_orientation_horizontal=0x7f01000a;
        public static final int bar_pointer_halo_radius=0x7f010009;
        public static final int bar_pointer_radius=0x7f010008;
        public static final int bar_thickness=0x7f010006;
        public static final int color_center_halo_radius=0x7f010003;
        public static final int color_center_radius=0x7f010002;
        public static final int color_pointer_halo_radius=0x7f010005;
        public static final int color_pointer_radius=0x7f010004;
        public static final int color_wheel_radius=0x7f010000;
        public static final int color_wheel_thickness=0x7f010001;
    }
    public static final class dimen {
        public static final int bar_length=0x7f030007;
        public static final int bar_pointer_halo_radius=0x7f030009;
        public static final int bar_pointer_radius=0x7f030008;
        public static final int bar_thickness=0x7f030006;
        public static final int color_center_halo_radius=0x7f030002;
        public static final int color_center_radius=0x7f030003;
        public static final int color_pointer_halo_radius=0x7f030004;
        public static final int color_pointer_radius=0x7f030005;
        public static final int color_wheel_radius=0x7f030000;
        public static final int color_wheel_thickness=0x7f030001;
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class style {
        public static final int DefaultTheme=0x7f040000;
    }
    public static final class styleable {
        /** Attributes that can be used with a ColorBars.
           <p>Includes the following attributes:</p>
           
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #ColorBars_bar_length ir.midedor.dorahimandanvaraftan:bar_length}</code></td><td></td></tr>
           <tr><td><code>{@link #ColorBars_bar_orientation_horizontal ir.midedor.dorahimandanvaraftan:bar_orientation_horizontal}</code></td><td></td></tr>
           <tr><td><code>{@link #ColorBars_bar_pointer_halo_radius ir.midedor.dorahimandanvaraftan:bar_pointer_halo_radius}</code></td><td></td></tr>
           <tr><td><code>{@link #ColorBars_bar_pointer_radius ir.midedor.dorahimandanvaraftan:bar_pointer_radius}</code></td><td></td></tr>
           <tr><td><code>{@link #ColorBars_bar_thickness ir.midedor.dorahimandanvaraftan:bar_thickness}</code></td><td></td></tr>
           </table>
           @see #ColorBars_bar_length
           @see #ColorBars_bar_orientation_horizontal
           @see #ColorBars_bar_pointer_halo_radius
           @see #ColorBars_bar_pointer_radius
           @see #ColorBars_bar_thickness
         */
        public static final int[] ColorBars = {
            0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009,
            0x7f01000a
        };
        /**
          <p>This symbol is the offset where the {@link ir.midedor.dorahimandanvaraftan.R.attr#bar_length}
          attribute's value can be found in the {@link #ColorBars} array.
          
          @attr name ir.midedor.dorahimandanvaraftan:bar_length
        */
        public static final int ColorBars_bar_length = 1;
        /**
          <p>This symbol is the offset where the {@link ir.midedor.dorahimandanvaraftan.R.attr#bar_orientation_horizontal}
          attribute's value can be found in the {@link #ColorBars} array.
          
          @attr name ir.midedor.dorahimandanvaraftan:bar_orientation_horizontal
        */
        public static final int ColorBars_bar_orientation_horizontal = 4;
        /**
          <p>This symbol is the offset where the {@link ir.midedor.dorahimandanvaraftan.R.attr#bar_pointer_halo_radius}
          attribute's value can be found in the {@link #ColorBars} array.
          
          @attr name ir.midedor.dorahimandanvaraftan:bar_pointer_halo_radius
        */
        public static final int ColorBars_bar_pointer_halo_radius = 3;
        /**
          <p>This symbol is the offset where the {@link ir.midedor.dorahimandanvaraftan.R.attr#bar_pointer_radius}
          attribute's value can be found in the {@link #ColorBars} array.
          
          @attr name ir.midedor.dorahimandanvaraftan:bar_pointer_radius
        */
        public static final int ColorBars_bar_pointer_radius = 2;
        /**
          <p>This symbol is the offset where the {@link ir.midedor.dorahimandanvaraftan.R.attr#bar_thickness}
          attribute's value can be found in the {@link #ColorBars} array.
          
          @attr name ir.midedor.dorahimandanvaraftan:bar_thickness
        */
        public static final int ColorBars_bar_thickness = 0;
        /** Attributes that can be used with a ColorPicker.
           <p>Includes the following attributes:</p>
           
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #ColorPicker_color_center_halo_radius ir.midedor.dorahimandanvaraftan:color_center_halo_radius}</code></td><td></td></tr>
           <tr><td><code>{@link #ColorPicker_color_center_radius ir.midedor.dorahimandanvaraftan:color_center_radius}</code></td><td></td></tr>
           <tr><td><code>{@link #ColorPicker_color_pointer_halo_radius ir.midedor.dorahimandanvaraftan:color_pointer_halo_radius}</code></td><td></td></tr>
           <tr><td><code>{@link #ColorPicker_color_pointer_radius ir.midedor.dorahimandanvaraftan:color_pointer_radius}</code></td><td></td></tr>
           <tr><td><code>{@link #ColorPicker_color_wheel_radius ir.midedor.dorahimandanvaraftan:color_wheel_radius}</code></td><td></td></tr>
           <tr><td><code>{@link #ColorPicker_color_wheel_thickness ir.midedor.dorahimandanvaraftan:color_wheel_thickness}</code></td><td></td></tr>
           </table>
           @see #ColorPicker_color_center_halo_radius
           @see #ColorPicker_color_center_radius
           @see #ColorPicker_color_pointer_halo_radius
           @see #ColorPicker_color_pointer_radius
           @see #ColorPicker_color_wheel_radius
           @see #ColorPicker_color_wheel_thickness
         */
        public static final int[] ColorPicker = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005
        };
        /**
          <p>This symbol is the offset where the {@link ir.midedor.dorahimandanvaraftan.R.attr#color_center_halo_radius}
          attribute's value can be found in the {@link #ColorPicker} array.
          
          @attr name ir.midedor.dorahimandanvaraftan:color_center_halo_radius
        */
        public static final int ColorPicker_color_center_halo_radius = 3;
        /**
          <p>This symbol is the offset where the {@link ir.midedor.dorahimandanvaraftan.R.attr#color_center_radius}
          attribute's value can be found in the {@link #ColorPicker} array.
          
          @attr name ir.midedor.dorahimandanvaraftan:color_center_radius
        */
        public static final int ColorPicker_color_center_radius = 2;
        /**
          <p>This symbol is the offset where the {@link ir.midedor.dorahimandanvaraftan.R.attr#color_pointer_halo_radius}
          attribute's value can be found in the {@link #ColorPicker} array.
          
          @attr name ir.midedor.dorahimandanvaraftan:color_pointer_halo_radius
        */
        public static final int ColorPicker_color_pointer_halo_radius = 5;
        /**
          <p>This symbol is the offset where the {@link ir.midedor.dorahimandanvaraftan.R.attr#color_pointer_radius}
          attribute's value can be found in the {@link #ColorPicker} array.
          
          @attr name ir.midedor.dorahimandanvaraftan:color_pointer_radius
        */
        public static final int ColorPicker_color_pointer_radius = 4;
        /**
          <p>This symbol is the offset where the {@link ir.midedor.dorahimandanvaraftan.R.attr#color_wheel_radius}
          attribute's value can be found in the {@link #ColorPicker} array.
          
          @attr name ir.midedor.dorahimandanvaraftan:color_wheel_radius
        */
        public static final int ColorPicker_color_wheel_radius = 0;
        /**
          <p>This symbol is the offset where the {@link ir.midedor.dorahimandanvaraftan.R.attr#color_wheel_thickness}
          attribute's value can be found in the {@link #ColorPicker} array.
          
          @attr name ir.midedor.dorahimandanvaraftan:color_wheel_thickness
        */
        public static final int ColorPicker_color_wheel_thickness = 1;
    }
}
