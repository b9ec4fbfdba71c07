/*
 * Lays out a string as bitmap-font glyphs taken from one sprite sheet image. The constructor loads
 * the sheet for the chosen color and then calls update. update first wraps the words into lines in
 * strArray, then turns every character of those lines into a paint entry in paintLetters. Each
 * entry holds where the glyph goes on screen and where its 7x8 cell sits in the sheet, so a
 * renderer can copy that cell from getImage. strArray is only a buffer between the two steps and
 * is emptied after each update, while paintLetters is rebuilt from scratch each time.
 */
package Engine;

import exceptions.GameException;

import java.awt.Image;
import java.awt.Point;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;

public class Font {
    /**
     * One int[4] per character drawn, in reading order: [0] screen x, [1] screen y, [2] sheet x
     * and [3] sheet y of the glyph cell.
     */
    ArrayList<int[]> paintLetters = new ArrayList<>();
    /**
     * x and y are the top-left screen position of the first line. reset is the wrap width, which
     * lineWords divides by letW to get the number of characters per line.
     */
    int x, y, reset;
    /**
     * Size of one glyph cell in the sheet, in sheet pixels; setLet multiplies column and row
     * indexes by these.
     */
    int letW = 7,letH = 8;
    /**
     * Scaled glyph size for drawing, fixed when the object is created from the value
     * Animator.pixMulti has at that moment. Later changes to pixMulti do not update these two
     * fields.
     */
    int letWpaint = (letW * Animator.pixMulti), letHpaint = (letH * Animator.pixMulti);
    private String color, words;
    private Boolean visible = false;
    private Image image;
    /**
     * Wrapped lines produced by lineWords and consumed by setArray; each line keeps a trailing
     * space after its last word.
     */
    ArrayList<String> strArray = new ArrayList<>();

    /**
     * Fields must be assigned before loadImage and update, since loadImage reads color and update
     * reads words, reset, x and y. An unknown color, a word too long for the width or a character
     * with no glyph throws GameException out of the constructor.
     */
    public Font (int x, int y, int reset, String words, String color, Boolean visible) {
        this.x = x;
        this.y = y;
        this.reset = reset;
        this.words = words;
        this.color = color;
        this.visible = visible;
        loadImage();
        update();
    }
    public Font (int x, int y, int reset, String words, String color, Boolean visible,  Boolean border) {
        this.x = x;
        this.y = y;
        this.reset = reset;
        this.words = words;
        this.color = color;
        this.visible = visible;
        loadImage();
        update();
    }
    /**
     * Must be called again after setWords to rebuild the layout. lineWords has to run first
     * because setArray reads the lines it leaves in strArray.
     */
    public void update() {
        lineWords();
        setArray();
    }
    private void setArray(){
        paintLetters.clear();
        // Each line starts back at x, and fontY moves down one line for each entry of strArray.
        int fontX = x, fontY = y;
        int currentChar = 0;
        for (int i = 0; i < strArray.size(); i++) {
            while (currentChar < strArray.get(i).length()) {
                int[] lets = new int[4];
                Point point = setLet(strArray.get(i).charAt(currentChar));
                lets[0] = fontX;
                lets[1] = fontY;
                lets[2] = (int) point.getX();
                lets[3] = (int) point.getY();
                paintLetters.add(lets);
                // Advance is letW times pixMulti/4 in integer division; for example, a pixMulti of
                // 8 gives 7 * 2 = 14 per character.
                fontX += (letW * (Animator.pixMulti / 4));
                currentChar++;
            }
            currentChar = 0;
            fontX = x;
            // Line height follows the same rule with letH, e.g. 8 * 2 = 16 when pixMulti is 8.
            fontY += (letH * (Animator.pixMulti / 4));
        }
        // Emptying strArray lets the next update start from no lines; otherwise lineWords would
        // append to the old lines and the text would repeat.
        strArray.clear();
    }
    /**
     * Chooses the sheet by exact, case-sensitive color name: black, blue or white. If reading
     * fails with IOException, the trace is printed and image is left null instead of the call
     * throwing.
     */
    private void loadImage() {
        if (color.equals("black")) {
            Image fonts = null;
            try {
                fonts = ImageIO
                        .read(getClass().getClassLoader().getResource("fonts/pixel_font_0_black.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
            image = fonts;
        }else if (color.equals("blue")) {
            Image fonts = null;
            try {
                fonts = ImageIO
                        .read(getClass().getClassLoader().getResource("fonts/pixel_font_0_blue.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
            image = fonts;
        }else if (color.equals("white")) {
            Image fonts = null;
            try {
                fonts = ImageIO
                        .read(getClass().getClassLoader().getResource("fonts/pixel_font_0.png"));
            } catch (IOException e) {
                e.printStackTrace();
            }
            image = fonts;
        }else{
            throw new GameException("No font color exists of: " + color);
        }
    }

    /**
     * Greedy word wrap. charsLines is how many characters a line can hold and currentLine is the
     * room left on the current line. A word is placed if it is shorter than the room left, which
     * keeps one character for its following space, and then costs its length plus one. Otherwise
     * the current line is pushed and the same word is tried again on a fresh line.
     */
    private void lineWords() {
        // Splitting on a single space means a run of spaces yields empty words, and each of them
        // adds just a space to the line.
        String wordSplit[] = words.split(" ");
        String newLine = "";
        // Integer division: a reset of 35 with letW 7 allows 5 characters per line.
        int charsLines = reset / letW;
        int currentLine = charsLines;
        for (int i = 0; i < wordSplit.length; i++) {
            // Checked before placing: a word longer than a full line could never fit, so it throws
            // rather than looping.
            if (wordSplit[i].length() > charsLines) {
                throw new GameException("Word is to long for legnth of: " + wordSplit[i] + " " + charsLines );
            }
            // a word always goes on an empty line, otherwise it would be retried forever
            if (wordSplit[i].length() < currentLine || currentLine == charsLines) {
                // Trace with charsLines 5 and the words HI THERE YOU. HI leaves 5 - 3 = 2. THERE
                // does not fit in 2, so HI is pushed and THERE is retried on an empty line,
                // leaving -1. YOU then forces another push and ends as the last line. The result
                // is 'HI ', 'THERE ' and 'YOU '.
                currentLine -= (wordSplit[i].length() + 1);
                newLine += wordSplit[i] + " ";
            } else {
                // Pushes the filled line; the i-- makes the loop revisit the same word on the
                // fresh line.
                strArray.add(newLine);
                currentLine = charsLines;
                i--;
                newLine = "";
            }
        }
        // The last line is added unconditionally, so any input, even an empty string, produces at
        // least one line.
        strArray.add(newLine);
    }
    /**
     * Returns the live list rather than a copy; its contents are replaced on the next update.
     */
    public ArrayList<int[]> getPaintLetters() {
        return paintLetters;
    }
    /**
     * Scaled cell size for drawing, unlike getLetW and getLetH, which return the size in the
     * sheet.
     */
    public int getLetWpaint() {
        return letWpaint;
    }

    public int getLetHpaint() {
        return letHpaint;
    }

    /**
     * Null if reading the sheet failed with IOException in loadImage.
     */
    public Image getImage() {
        return image;
    }

    public int getLetW() {
        return letW;
    }

    public int getLetH() {
        return letH;
    }

    /**
     * Only stores the text; the paint entries still describe the old text until update is called.
     */
    public void setWords(String words){
        this.words =words;
    }

    /**
     * Visibility is only stored and returned here; nothing in this class reads it when building
     * the layout.
     */
    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    /**
     * Maps a character to the top-left pixel of its cell in the sheet, read as a grid 9 cells
     * wide: column times letW and row times letH. For example, 'K' is column 1, row 1, giving (7,
     * 8). Matching is case-sensitive, and any character not listed throws GameException, which
     * aborts the whole update.
     */
    private Point setLet(char let) {
        Point point = new Point(0, 0);
        if (let == 'A') {
            point.x = 0 * letW;
            point.y = 0 * letH;
        } else if (let == 'B') {
            point.x = 1 * letW;
            point.y = 0 * letH;
        } else if (let == 'C') {
            point.x = 2 * letW;
            point.y = 0 * letH;
        } else if (let == 'D') {
            point.x = 3 * letW;
            point.y = 0 * letH;
        } else if (let == 'E') {
            point.x = 4 * letW;
            point.y = 0 * letH;
        } else if (let == 'F') {
            point.x = 5 * letW;
            point.y = 0 * letH;
        } else if (let == 'G') {
            point.x = 6 * letW;
            point.y = 0 * letH;
        } else if (let == 'H') {
            point.x = 7 * letW;
            point.y = 0 * letH;
        } else if (let == 'I') {
            point.x = 8 * letW;
            point.y = 0 * letH;
        } else if (let == 'J') {
            point.x = 0 * letW;
            point.y = 1 * letH;
        } else if (let == 'K') {
            point.x = 1 * letW;
            point.y = 1 * letH;
        } else if (let == 'L') {
            point.x = 2 * letW;
            point.y = 1 * letH;
        } else if (let == 'M') {
            point.x = 3 * letW;
            point.y = 1 * letH;
        } else if (let == 'N') {
            point.x = 4 * letW;
            point.y = 1 * letH;
        } else if (let == 'O') {
            point.x = 5 * letW;
            point.y = 1 * letH;
        } else if (let == 'P') {
            point.x = 6 * letW;
            point.y = 1 * letH;
        } else if (let == 'Q') {
            point.x = 7 * letW;
            point.y = 1 * letH;
        } else if (let == 'R') {
            point.x = 8 * letW;
            point.y = 1 * letH;
        } else if (let == 'S') {
            point.x = 0 * letW;
            point.y = 2 * letH;
        } else if (let == 'T') {
            point.x = 1 * letW;
            point.y = 2 * letH;
        } else if (let == 'U') {
            point.x = 2 * letW;
            point.y = 2 * letH;
        } else if (let == 'V') {
            point.x = 3 * letW;
            point.y = 2 * letH;
        } else if (let == 'W') {
            point.x = 4 * letW;
            point.y = 2 * letH;
        } else if (let == 'X') {
            point.x = 5 * letW;
            point.y = 2 * letH;
        } else if (let == 'Y') {
            point.x = 6 * letW;
            point.y = 2 * letH;
        } else if (let == 'Z') {
            point.x = 7 * letW;
            point.y = 2 * letH;
        } else if (let == 'a') {
            point.x = 8 * letW;
            point.y = 2 * letH;
        } else if (let == 'b') {
            point.x = 0 * letW;
            point.y = 3 * letH;
        } else if (let == 'c') {
            point.x = 1 * letW;
            point.y = 3 * letH;
        } else if (let == 'd') {
            point.x = 2 * letW;
            point.y = 3 * letH;
        } else if (let == 'e') {
            point.x = 3 * letW;
            point.y = 3 * letH;
        } else if (let == 'f') {
            point.x = 4 * letW;
            point.y = 3 * letH;
        } else if (let == 'g') {
            point.x = 5 * letW;
            point.y = 3 * letH;
        } else if (let == 'h') {
            point.x = 6 * letW;
            point.y = 3 * letH;
        } else if (let == 'i') {
            point.x = 7 * letW;
            point.y = 3 * letH;
        } else if (let == 'j') {
            point.x = 8 * letW;
            point.y = 3 * letH;
        } else if (let == 'k') {
            point.x = 0 * letW;
            point.y = 4 * letH;
        } else if (let == 'l') {
            point.x = 1 * letW;
            point.y = 4 * letH;
        } else if (let == 'm') {
            point.x = 2 * letW;
            point.y = 4 * letH;
        } else if (let == 'n') {
            point.x = 3 * letW;
            point.y = 4 * letH;
        } else if (let == 'o') {
            point.x = 4 * letW;
            point.y = 4 * letH;
        } else if (let == 'p') {
            point.x = 5 * letW;
            point.y = 4 * letH;
        } else if (let == 'q') {
            point.x = 6 * letW;
            point.y = 4 * letH;
        } else if (let == 'r') {
            point.x = 7 * letW;
            point.y = 4 * letH;
        } else if (let == 's') {
            point.x = 8 * letW;
            point.y = 4 * letH;
        } else if (let == 't') {
            point.x = 0 * letW;
            point.y = 5 * letH;
        } else if (let == 'u') {
            point.x = 1 * letW;
            point.y = 5 * letH;
        } else if (let == 'v') {
            point.x = 2 * letW;
            point.y = 5 * letH;
        } else if (let == 'w') {
            point.x = 3 * letW;
            point.y = 5 * letH;
        } else if (let == 'x') {
            point.x = 4 * letW;
            point.y = 5 * letH;
        } else if (let == 'y') {
            point.x = 5 * letW;
            point.y = 5 * letH;
        } else if (let == 'z') {
            point.x = 6 * letW;
            point.y = 5 * letH;
        } else if (let == '0') {
            point.x = 7 * letW;
            point.y = 5 * letH;
        } else if (let == '1') {
            point.x = 8 * letW;
            point.y = 5 * letH;
        } else if (let == '2') {
            point.x = 0 * letW;
            point.y = 6 * letH;
        } else if (let == '3') {
            point.x = 1 * letW;
            point.y = 6 * letH;
        } else if (let == '4') {
            point.x = 2 * letW;
            point.y = 6 * letH;
        } else if (let == '5') {
            point.x = 3 * letW;
            point.y = 6 * letH;
        } else if (let == '6') {
            point.x = 4 * letW;
            point.y = 6 * letH;
        } else if (let == '7') {
            point.x = 5 * letW;
            point.y = 6 * letH;
        } else if (let == '8') {
            point.x = 6 * letW;
            point.y = 6 * letH;
        } else if (let == '9') {
            point.x = 7 * letW;
            point.y = 6 * letH;
        } else if (let == '.') {
            point.x = 8 * letW;
            point.y = 6 * letH;
        } else if (let == ',') {
            point.x = 0 * letW;
            point.y = 7 * letH;
        } else if (let == ';') {
            point.x = 1 * letW;
            point.y = 7 * letH;
        } else if (let == ':') {
            point.x = 2 * letW;
            point.y = 7 * letH;
        } else if (let == '?') {
            point.x = 3 * letW;
            point.y = 7 * letH;
        } else if (let == '!') {
            point.x = 4 * letW;
            point.y = 7 * letH;
        } else if (let == '-') {
            point.x = 5 * letW;
            point.y = 7 * letH;
        } else if (let == '_') {
            point.x = 6 * letW;
            point.y = 7 * letH;
        } else if (let == '~') {
            point.x = 7 * letW;
            point.y = 7 * letH;
        } else if (let == '#') {
            point.x = 8 * letW;
            point.y = 7 * letH;
        } else if (let == '"') {
            point.x = 0 * letW;
            point.y = 8 * letH;
        } else if (let == '\'') {
            point.x = 1 * letW;
            point.y = 8 * letH;
        } else if (let == '&') {
            point.x = 2 * letW;
            point.y = 8 * letH;
        } else if (let == '(') {
            point.x = 3 * letW;
            point.y = 8 * letH;
        } else if (let == ')') {
            point.x = 4 * letW;
            point.y = 8 * letH;
        } else if (let == '[') {
            point.x = 5 * letW;
            point.y = 8 * letH;
        } else if (let == ']') {
            point.x = 6 * letW;
            point.y = 8 * letH;
        } else if (let == '|') {
            point.x = 7 * letW;
            point.y = 8 * letH;
        } else if (let == '`') {
            point.x = 8 * letW;
            point.y = 8 * letH;
        } else if (let == '\\') {
            point.x = 0 * letW;
            point.y = 9 * letH;
        } else if (let == '/') {
            point.x = 1 * letW;
            point.y = 9 * letH;
        } else if (let == '@') {
            point.x = 2 * letW;
            point.y = 9 * letH;
        } else if (let == '+') {
            point.x = 4 * letW;
            point.y = 9 * letH;
        } else if (let == '=') {
            point.x = 5 * letW;
            point.y = 9 * letH;
        } else if (let == '*') {
            point.x = 6 * letW;
            point.y = 9 * letH;
        } else if (let == '$') {
            point.x = 7 * letW;
            point.y = 9 * letH;
        } else if (let == '<') {
            point.x = 1 * letW;
            point.y = 10 * letH;
        } else if (let == '>') {
            point.x = 2 * letW;
            point.y = 10 * letH;
        } else if (let == ' ') {
            point.x = 8 * letW;
            point.y = 10 * letH;
        } else {
            // Thrown partway through setArray, so paintLetters is left holding only the characters
            // before this one.
            throw new GameException("Cannot create charter when creating string: " + let);
        }
        return point;
    }
}
