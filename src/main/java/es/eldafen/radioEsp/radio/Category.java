package es.eldafen.radioEsp.radio;

import java.util.ArrayList;

/**
 * A category is either a region (ids 1 to 19) or a broadcaster network (ids 101 to 121). The
 * constructor derives the display name from the id.
 */
public class Category {

	/**
	 * Region ids. The constructor's switch matches these numbers as literals, so changing a
	 * constant also needs its case changed.
	 */
	public static final int ANDALUCIA=1;
	public static final int ARAGON=2;
	public static final int ASTURIAS=3;
	public static final int BALEARES=4;
	public static final int CANARIAS=5;
	public static final int CANTABRIA=6;
	public static final int CASTILLALAMANCHA=7;
	public static final int CASTILLAYLEON=8;
	public static final int CATALUÑA=9;
	public static final int COMUNIDADVALENCIANA=10;
	public static final int EXTREMADURA=11;
	public static final int GALICIA=12;
	public static final int LARIOJA=13;
	public static final int COMUNIDADDEMADRID=14;
	public static final int NAVARRA=15;
	public static final int PAISVASCO=16;
	public static final int REGIONDEMURCIA=17;
	public static final int CEUTAYMELILLA=18;
	public static final int INTERNET=19;

	/**
	 * Network ids start at 101, which keeps them apart from the region ids.
	 */
	public static final int CADENA_COPE=101;
	public static final int CADENA_DIAL=102;
	public static final int CADENA_SER=103;
	public static final int ESRADIO=104;
	public static final int EUROPAFM=105;
	public static final int HIT_FM=106;
	public static final int INTERECONOMIA=107;
	public static final int LOCA_FM=108;
	public static final int LOS40=109;
	public static final int M80=110;
	public static final int MAXIMA=111;
	public static final int ONDA_CERO=112;
	public static final int PUNTO_RADIO=113;
	public static final int RADIO_MARCA=114;
	public static final int RNE=115;
	public static final int OLE=116;
	public static final int ROCKANDGOL=117;
	public static final int VAUGHAN=118;
	public static final int MARIA=119;
	public static final int CADENACIEN=120;
	public static final int KISSFM=121;

	private int id;
	private String name;
	private int icon;
	private ArrayList<Radio> radios;

	public Category(int id){
		this.id=id;
		radios=new ArrayList<Radio>();

		// An id not listed here leaves name null. Network cases never set icon, so it stays at its
		// default of 0.
		switch (id) {
		case 1: name="Andalucía"; icon=0;break;
		case 2: name="Aragón"; icon=0;;break;
		case 3: name="Asturias"; icon=0;break;
		case 4: name="Baleares"; icon=0;break;
		case 5: name="Canarias"; icon=0;break;
		case 6: name="Cantabria"; icon=0;break;
		case 7: name="Castilla-La Mancha"; icon=0;break;
		case 8: name="Castilla y León"; icon=0;break;
		case 9: name="Cataluña"; icon=0;break;
		case 10: name="Comunidad Valenciana"; icon=0;break;
		case 11: name="Extremadura"; icon=0;break;
		case 12: name="Galicia"; icon=0;break;
		case 13: name="La Rioja"; icon=0;break;
		case 14: name="Comunidad de Madrid"; icon=0;break;
		case 15: name="Navarra"; icon=0;break;
		case 16: name="País Vasco"; icon=0;break;
		case 17: name="Región de Murcia"; icon=0;break;
		case 18: name="Ceuta y Melilla"; icon=0;break;
		case 19: name="Solo en Internet"; icon=0;break;

		case 101: name="Cadena Cope"; break;
		case 102: name="Cadena Dial"; break;
		case 103: name="Cadena Ser"; break;
		case 104: name="esRadio"; break;
		case 105: name="Europa FM"; break;
		case 106: name="Hit FM"; break;
		case 107: name="Intereconomía"; break;
		// Display names are taken from here, not from the constant names: 108 shows "Fun Radio"
		// and 117 shows "Rock FM".
		case 108: name="Fun Radio"; break;
		case 109: name="Los 40 principales"; break;
		case 110: name="M80 Radio"; break;
		case 111: name="Máxima FM"; break;
		case 112: name="Onda Cero"; break;
		case 113: name="Punto Radio"; break;
		case 114: name="Radio Marca"; break;
		case 115: name="RNE"; break;
		case 116: name="RadiOlé"; break;
		case 117: name="Rock FM"; break;
		case 118: name="Vaughan Radio"; break;
		case 119: name="Radio María"; break;
		case 120: name="Cadena 100"; break;
		case 121: name="Kiss FM"; break;

		}
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * This returns the live list, so changes the caller makes affect this category.
	 */
	public ArrayList<Radio> getRadios() {
		return radios;
	}

	public void setRadios(ArrayList<Radio> radios) {
		this.radios = radios;
	}

	/**
	 * Appends without checking for duplicates.
	 */
	public void addRadio(Radio radio){
		radios.add(radio);
	}

	public int getIcon() {
		return icon;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}
}
