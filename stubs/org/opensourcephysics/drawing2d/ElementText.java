// Stand-in for the library class org.opensourcephysics.drawing2d.ElementText, written for this program.
package org.opensourcephysics.drawing2d;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

/** A text centred on (x, y), in the line colour. */
public class ElementText extends Element {

  private String text = "";
  private Font font = new Font("Dialog", Font.PLAIN, 12);

  public void setText(String text) {
    this.text = text;
  }

  public void setFont(Font font) {
    this.font = font;
  }

  public void draw(Graphics2D g, DrawingPanel2D panel) {
    useLine(g);
    g.setFont(font);
    FontMetrics metrics = g.getFontMetrics();
    g.drawString(text, (float) (panel.xToPix(x) - metrics.stringWidth(text) / 2.0), (float) (panel.yToPix(y) + (metrics.getAscent() - metrics.getDescent()) / 2.0));
  }

}
