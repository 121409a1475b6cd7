/*
 * Positions the TV layout's views for a given screen size: after every view is scaled at a 0.30
 * rate, tvlistscroll and imgtvoff take the full height, imghelp is centred vertically, and three
 * views are centred horizontally.
 */
package iptv.player.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_tv {
 
public static void  LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, 
        int height, float scale) {
 LayoutBuilder.setScaleRate(0.30d);
 LayoutBuilder.scaleAll(views);

 views.get("tvlistscroll").vw.setHeight((int) (1 * height));
 views.get("imghelp").vw.setTop((int) ((((1 * height) - views.get("imghelp").vw.getHeight()) / 2)));

 // This centres the view within the area to the right of a 150*scale strip: width 1000, scale 1
 // and view width 200 give (1000-200+150)/2 = 475.
 views.get("imglogo").vw.setLeft((int) ((((1 * width - views.get("imglogo").vw.getWidth()) + scale * 150.0) / 2)));
 views.get("lbllogo").vw.setLeft((int) ((((1 * width - views.get("lbllogo").vw.getWidth()) + scale * 150.0) / 2)));
 views.get("imgloading").vw.setLeft((int) ((((1 * width - views.get("imgloading").vw.getWidth()) + scale * 150.0) / 2)));
 views.get("imgtvoff").vw.setHeight((int) (1 * height));
 // The full width, minus the same 150*scale strip used to centre the logo, label and loading
 // image.
 views.get("imgtvoff").vw.setWidth((int) (1 * width - scale * 150.0));

        }
    }
