package Engine;

import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.IntSupplier;

import javax.swing.SwingUtilities;

/**
 * Starts the game as Animator.main does, in a real window, and plays it through the Board's own
 * key and mouse listeners. Everything the game prints is kept so that tests can read it.
 */
final class Game {

	private static final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private static final ByteArrayOutputStream err = new ByteArrayOutputStream();

	private Game() {
	}

	static Board board() {
		return Animator.getBoard();
	}

	static Hero hero() {
		return board().getHero();
	}

	/** The title screen of a new game: no save in the test's user.home. */
	static void start() {
		File saves = new File(System.getProperty("user.home"), ".isle031");
		File[] files = saves.listFiles();
		for (File f : files == null ? new File[0] : files) {
			f.delete();
		}
		launch();
	}

	/** The title screen, as the run command opens it, with whatever save there is. */
	static void launch() {
		System.setOut(new PrintStream(new Tee(System.out, out), true));
		System.setErr(new PrintStream(new Tee(System.err, err), true));
		Animator.main(new String[0]);
		waitUntil("the window", () -> Animator.ex != null && Animator.ex.isShowing(), 20000);
	}

	/** Title, controls, then map 1 with the opening curtain done. */
	static void play() {
		start();
		tap(KeyEvent.VK_SPACE);
		waitUntil("the controls screen", () -> board().getGameState() == 2, 5000);
		tap(KeyEvent.VK_SPACE);
		waitForMap(1);
	}

	static void press(int key) {
		onEdt(() -> board().getKeyListeners()[0].keyPressed(keyEvent(KeyEvent.KEY_PRESSED, key)));
	}

	static void release(int key) {
		onEdt(() -> board().getKeyListeners()[0].keyReleased(keyEvent(KeyEvent.KEY_RELEASED, key)));
	}

	static void tap(int key) {
		press(key);
		pause(60);
		release(key);
		pause(60);
	}

	/** Holds a key down for a while, as a player walking does. */
	static void hold(int key, long millis) {
		press(key);
		pause(millis);
		release(key);
		pause(60);
	}

	static void click(int button, int x, int y) {
		onEdt(() -> {
			board().getMouseListeners()[0].mousePressed(mouseEvent(MouseEvent.MOUSE_PRESSED, button, x, y));
			board().getMouseListeners()[0].mouseReleased(mouseEvent(MouseEvent.MOUSE_RELEASED, button, x, y));
		});
		pause(60);
	}

	/** Walks until the condition holds, then lets go of the key. */
	static void walkUntil(int key, String what, BooleanSupplier condition, long millis) {
		press(key);
		try {
			waitUntil(what, condition, millis);
		} finally {
			release(key);
		}
		pause(60);
	}

	static void waitUntil(String what, BooleanSupplier condition, long millis) {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			if (condition.getAsBoolean()) {
				// the game step that made it true ends first
				synchronized (board()) {
				}
				return;
			}
			pause(20);
		}
		if (!condition.getAsBoolean()) {
			fail("waited " + millis + " ms for " + what + "; hero at " + heroTile() + " on map " + hero().getHeroCurMap());
		}
	}

	/** The (column, row) of the map tile under the middle of the hero. */
	static Point heroTile() {
		Rectangle r = hero().getRect();
		Point middle = new Point(r.x + r.width / 2, r.y + r.height / 2);
		for (MapMain tile : new ArrayList<>(board().getMapMainArrayL1())) {
			if (new Rectangle(tile.getX(), tile.getY(), Animator.scale, Animator.scale).contains(middle)) {
				return tile.getMapPoint();
			}
		}
		return new Point(-1, -1);
	}

	/** The hero's place on the map in pixels: the view scrolls the map, not the hero. */
	static Point heroOnMap() {
		MapMain first = board().getMapMainArrayL1().get(0);
		return new Point(hero().getRect().x - first.getX(), hero().getRect().y - first.getY());
	}

	/** Walks left or right (A or D) until the hero stands in that column. */
	static void walkToColumn(int column) {
		int key = heroTile().x < column ? KeyEvent.VK_D : KeyEvent.VK_A;
		walkUntil(key, "column " + column + " from " + heroTile(), () -> heroTile().x == column, 30000);
	}

	/** Walks up or down (W or S) until the hero stands in that row. */
	static void walkToRow(int row) {
		int key = heroTile().y < row ? KeyEvent.VK_S : KeyEvent.VK_W;
		walkUntil(key, "row " + row + " from " + heroTile(), () -> heroTile().y == row, 30000);
	}

	/** Waits until a transfer or a reload has put the hero on that map and play goes on. */
	static void waitForMap(int map) {
		waitUntil("map " + map, () -> hero().getHeroCurMap() == map && hero().getHeroTransCounter() == 0
				&& board().getCounter() > 1 && !board().getFreezeGame(), 20000);
	}

	/** Walks until a wall stops the hero. */
	static void walkToWall(int key) {
		press(key);
		try {
			Point last = new Point(-1, -1);
			for (int i = 0; i < 100 && !last.equals(heroOnMap()); i++) {
				last = heroOnMap();
				pause(300);
			}
		} finally {
			release(key);
		}
		pause(60);
	}

	/** Taps the key until the condition holds, as for a key ignored while the hero cannot act. */
	static void tapUntil(int key, String what, BooleanSupplier condition, long millis) {
		waitUntil(what, () -> {
			tap(key);
			return condition.getAsBoolean();
		}, millis);
	}

	/** Taps the keys one after another. */
	static void taps(int... keys) {
		for (int key : keys) {
			tap(key);
		}
	}

	/** Walks with W/A/S/D until the middle of the hero passes the middle of that row or column, the last tiles in short steps. */
	static void walkToMiddle(int key, int tile) {
		boolean across = key == KeyEvent.VK_A || key == KeyEvent.VK_D;
		int sign = key == KeyEvent.VK_D || key == KeyEvent.VK_S ? 1 : -1;
		int target = tile * Animator.scale + Animator.scale / 2;
		IntSupplier toGo = () -> {
			Rectangle r = hero().getRect();
			return sign * (target - (across ? heroOnMap().x + r.width / 2 : heroOnMap().y + r.height / 2));
		};
		walkUntil(key, "the tile before " + tile + " from " + heroTile(), () -> toGo.getAsInt() <= 2 * Animator.scale, 30000);
		for (int i = 0; i < 100 && toGo.getAsInt() > 0; i++) {
			press(key);
			pause(20);
			release(key);
			pause(20);
		}
		if (toGo.getAsInt() > 0) {
			fail("the middle of " + tile + " not reached; hero at " + heroTile());
		}
	}

	/** Waits for a message box, pages through it with Space until play goes on, and gives its pages. */
	static String[] readMessage() {
		waitUntil("a message box", () -> messageBox() != null, 20000);
		String[] pages = messageBox().getWords();
		for (int i = 0; i < 20 && messageBox() != null; i++) {
			tap(KeyEvent.VK_SPACE);
		}
		waitUntil("play after the message", () -> messageBox() == null && !board().getFreezeGame(), 5000);
		return pages;
	}

	/** The bordered message box on screen, or null. */
	static Font2 messageBox() {
		for (Font2 f : new ArrayList<>(board().fontArray)) {
			if (f != null && f.getBorder()) {
				return f;
			}
		}
		return null;
	}

	/** What the board paints now, as an image of the screen. */
	static BufferedImage screen() {
		BufferedImage image = new BufferedImage(Animator.screenW, Animator.screenH, BufferedImage.TYPE_INT_RGB);
		onEdt(() -> board().paint(image.getGraphics()));
		return image;
	}

	static String printed() {
		synchronized (out) {
			return out.toString();
		}
	}

	static String errors() {
		synchronized (err) {
			return err.toString();
		}
	}

	static void pause(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	private static KeyEvent keyEvent(int id, int key) {
		return new KeyEvent(board(), id, System.currentTimeMillis(), 0, key, KeyEvent.CHAR_UNDEFINED);
	}

	private static MouseEvent mouseEvent(int id, int button, int x, int y) {
		return new MouseEvent(board(), id, System.currentTimeMillis(), 0, x, y, 1, false, button);
	}

	private static void onEdt(Runnable r) {
		try {
			SwingUtilities.invokeAndWait(r);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/** Writes to the console and keeps a copy. */
	private static final class Tee extends OutputStream {
		private final OutputStream console;
		private final ByteArrayOutputStream copy;

		Tee(OutputStream console, ByteArrayOutputStream copy) {
			this.console = console;
			this.copy = copy;
		}

		@Override
		public void write(int b) {
			synchronized (copy) {
				copy.write(b);
			}
			try {
				console.write(b);
			} catch (java.io.IOException e) {
				throw new java.io.UncheckedIOException(e);
			}
		}

		@Override
		public void write(byte[] b, int off, int len) {
			synchronized (copy) {
				copy.write(b, off, len);
			}
			try {
				console.write(b, off, len);
			} catch (java.io.IOException e) {
				throw new java.io.UncheckedIOException(e);
			}
		}
	}
}
