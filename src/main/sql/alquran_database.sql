-- alquran_database.db: the Quran text, translations, word meanings, tafsir, asbabun nuzul and hadith
-- that QuranQueries reads (read only; DatabaseActivity copies it from the assets on every first start).
-- Sample content: surah 1 complete, Al-Baqarah 1-5 and Al-Ikhlas. Built by src/build/aapt.sh.
PRAGMA user_version = 1;
BEGIN;

-- one row per ayah; script columns indopak/madinah, translation columns indonesia/indonesia_old/melayu,
-- transliteration columns latin_kemenag/transliterasi (chosen by the prefs pM6I, sM3W, uR3S)
CREATE TABLE alquran (
  nomorsurah INTEGER, nomorayat INTEGER, juz INTEGER, row_juz INTEGER, flag_juz TEXT, hizb TEXT,
  hizb_number INTEGER, rubu_number INTEGER, asbab_id INTEGER, hadits_id INTEGER,
  indopak TEXT, madinah TEXT, indonesia TEXT, indonesia_old TEXT, melayu TEXT, latin_kemenag TEXT, transliterasi TEXT);
CREATE INDEX alquran_ayat ON alquran (nomorsurah, nomorayat);
CREATE INDEX alquran_juz ON alquran (juz);

INSERT INTO alquran VALUES
(1, 1, 1, 1, 'Juz 1', 'Hizb 1', 1, 1, 0, 1,
 'بِسْمِ اللّٰهِ الرَّحْمٰنِ الرَّحِيْمِ', 'بِسْمِ ٱللَّهِ ٱلرَّحْمَٰنِ ٱلرَّحِيمِ',
 'Dengan nama Allah Yang Maha Pengasih, Maha Penyayang.',
 'Dengan menyebut nama Allah Yang Maha Pemurah lagi Maha Penyayang.',
 'Dengan nama Allah, Yang Maha Pemurah, lagi Maha Mengasihani.',
 'Bismillāhir-raḥmānir-raḥīm(i).', 'Bismillaahir Rahmaanir Raheem'),
(1, 2, 1, 2, NULL, NULL, 1, 1, 0, 0,
 'اَلْحَمْدُ لِلّٰهِ رَبِّ الْعٰلَمِيْنَ', 'ٱلْحَمْدُ لِلَّهِ رَبِّ ٱلْعَٰلَمِينَ',
 'Segala puji bagi Allah, Tuhan seluruh alam,',
 'Segala puji bagi Allah, Tuhan semesta alam.',
 'Segala puji tertentu bagi Allah, Tuhan yang memelihara sekalian alam.',
 'Al-ḥamdu lillāhi rabbil-‘ālamīn(a).', 'Alhamdu lillaahi Rabbil ''aalameen'),
(1, 3, 1, 3, NULL, NULL, 1, 1, 0, 0,
 'الرَّحْمٰنِ الرَّحِيْمِ', 'ٱلرَّحْمَٰنِ ٱلرَّحِيمِ',
 'Yang Maha Pengasih, Maha Penyayang,',
 'Maha Pemurah lagi Maha Penyayang.',
 'Yang Maha Pemurah, lagi Maha Mengasihani.',
 'Ar-raḥmānir-raḥīm(i).', 'Ar-Rahmaanir-Raheem'),
(1, 4, 1, 4, NULL, NULL, 1, 1, 0, 0,
 'مٰلِكِ يَوْمِ الدِّيْنِ', 'مَٰلِكِ يَوْمِ ٱلدِّينِ',
 'Pemilik hari pembalasan.',
 'Yang menguasai hari pembalasan.',
 'Yang Menguasai hari Pembalasan (hari Akhirat).',
 'Māliki yaumid-dīn(i).', 'Maaliki Yawmid-Deen'),
(1, 5, 1, 5, NULL, NULL, 1, 1, 0, 0,
 'اِيَّاكَ نَعْبُدُ وَاِيَّاكَ نَسْتَعِيْنُ', 'إِيَّاكَ نَعْبُدُ وَإِيَّاكَ نَسْتَعِينُ',
 'Hanya kepada Engkaulah kami menyembah dan hanya kepada Engkaulah kami mohon pertolongan.',
 'Hanya Engkaulah yang kami sembah, dan hanya kepada Engkaulah kami meminta pertolongan.',
 'Engkaulah sahaja yang kami sembah, dan kepada Engkaulah sahaja kami memohon pertolongan.',
 'Iyyāka na‘budu wa iyyāka nasta‘īn(u).', 'Iyyaaka na''budu wa Iyyaaka nasta''een'),
(1, 6, 1, 6, NULL, NULL, 1, 1, 0, 0,
 'اِهْدِنَا الصِّرَاطَ الْمُسْتَقِيْمَ', 'ٱهْدِنَا ٱلصِّرَٰطَ ٱلْمُسْتَقِيمَ',
 'Tunjukilah kami jalan yang lurus,',
 'Tunjukilah kami jalan yang lurus,',
 'Tunjukilah kami jalan yang lurus.',
 'Ihdinaṣ-ṣirāṭal-mustaqīm(a).', 'Ihdinas-Siraatal-Mustaqeem'),
(1, 7, 1, 7, NULL, NULL, 1, 1, 0, 0,
 'صِرَاطَ الَّذِيْنَ اَنْعَمْتَ عَلَيْهِمْ غَيْرِ الْمَغْضُوْبِ عَلَيْهِمْ وَلَا الضَّاۤلِّيْنَ',
 'صِرَٰطَ ٱلَّذِينَ أَنْعَمْتَ عَلَيْهِمْ غَيْرِ ٱلْمَغْضُوبِ عَلَيْهِمْ وَلَا ٱلضَّآلِّينَ',
 '(yaitu) jalan orang-orang yang telah Engkau beri nikmat, bukan (jalan) mereka yang dimurkai dan bukan (pula jalan) mereka yang sesat.',
 '(yaitu) jalan orang-orang yang telah Engkau beri nikmat kepada mereka; bukan (jalan) mereka yang dimurkai dan bukan (pula jalan) mereka yang sesat.',
 'Iaitu jalan orang-orang yang Engkau telah kurniakan nikmat kepada mereka, bukan (jalan) orang-orang yang Engkau telah murkai, dan bukan pula (jalan) orang-orang yang sesat.',
 'Ṣirāṭal-lażīna an‘amta ‘alaihim gairil-magḍūbi ‘alaihim wa laḍ-ḍāllīn(a).',
 'Siraatal-lazeena an''amta ''alaihim ghairil-maghdoobi ''alaihim wa lad-daaalleen'),
(2, 1, 1, 8, NULL, NULL, 1, 1, 0, 0,
 'الۤمّۤ', 'الٓمٓ',
 'Alif Lām Mīm.', 'Alif laam miim.', 'Alif, Laam, Miim.',
 'Alif lām mīm.', 'Alif-Laaam-Meeem'),
(2, 2, 1, 9, NULL, NULL, 1, 1, 0, 0,
 'ذٰلِكَ الْكِتٰبُ لَا رَيْبَ ۛ فِيْهِ ۛ هُدًى لِّلْمُتَّقِيْنَ', 'ذَٰلِكَ ٱلْكِتَٰبُ لَا رَيْبَ ۛ فِيهِ ۛ هُدًى لِّلْمُتَّقِينَ',
 'Kitab (Al-Qur''an) ini tidak ada keraguan padanya; petunjuk bagi mereka yang bertakwa,',
 'Kitab (Al Quran) ini tidak ada keraguan padanya; petunjuk bagi mereka yang bertakwa,',
 'Kitab Al-Quran ini, tidak ada sebarang syak padanya; ia menjadi petunjuk bagi orang-orang yang bertaqwa;',
 'Żālikal-kitābu lā raiba fīh(i), hudal lil-muttaqīn(a).', 'Zaalikal Kitaabu laa raiba feeh; hudal lilmuttaqeen'),
(2, 3, 1, 10, NULL, NULL, 1, 1, 0, 0,
 'الَّذِيْنَ يُؤْمِنُوْنَ بِالْغَيْبِ وَيُقِيْمُوْنَ الصَّلٰوةَ وَمِمَّا رَزَقْنٰهُمْ يُنْفِقُوْنَ',
 'ٱلَّذِينَ يُؤْمِنُونَ بِٱلْغَيْبِ وَيُقِيمُونَ ٱلصَّلَوٰةَ وَمِمَّا رَزَقْنَٰهُمْ يُنفِقُونَ',
 '(yaitu) mereka yang beriman kepada yang gaib, melaksanakan salat, dan menginfakkan sebagian rezeki yang Kami berikan kepada mereka,',
 '(yaitu) mereka yang beriman kepada yang ghaib, yang mendirikan shalat, dan menafkahkan sebahagian rezeki yang Kami anugerahkan kepada mereka.',
 'Iaitu orang-orang yang beriman kepada perkara-perkara yang ghaib, dan mendirikan sembahyang serta membelanjakan sebahagian dari rezeki yang Kami berikan kepada mereka.',
 'Allażīna yu''minūna bil-gaibi wa yuqīmūnaṣ-ṣalāta wa mimmā razaqnāhum yunfiqūn(a).',
 'Allazeena yu''minoona bilghaibi wa yuqeemoonas salaata wa mimmaa razaqnaahum yunfiqoon'),
(2, 4, 1, 11, NULL, NULL, 1, 1, 0, 0,
 'وَالَّذِيْنَ يُؤْمِنُوْنَ بِمَآ اُنْزِلَ اِلَيْكَ وَمَآ اُنْزِلَ مِنْ قَبْلِكَ ۚ وَبِالْاٰخِرَةِ هُمْ يُوْقِنُوْنَ',
 'وَٱلَّذِينَ يُؤْمِنُونَ بِمَآ أُنزِلَ إِلَيْكَ وَمَآ أُنزِلَ مِن قَبْلِكَ وَبِٱلْءَاخِرَةِ هُمْ يُوقِنُونَ',
 'dan mereka yang beriman kepada (Al-Qur''an) yang diturunkan kepadamu (Muhammad) dan (kitab-kitab) yang telah diturunkan sebelum engkau, dan mereka yakin akan adanya akhirat.',
 'Dan mereka yang beriman kepada Kitab (Al Quran) yang telah diturunkan kepadamu dan Kitab-kitab yang telah diturunkan sebelummu, serta mereka yakin akan adanya (kehidupan) akhirat.',
 'Dan juga orang-orang yang beriman kepada Kitab Al-Quran yang diturunkan kepadamu, dan Kitab-kitab yang diturunkan sebelummu, serta mereka yakin akan adanya hari akhirat.',
 'Wallażīna yu''minūna bimā unzila ilaika wa mā unzila min qablik(a), wa bil-ākhirati hum yūqinūn(a).',
 'Wallazeena yu''minoona bimaa unzila ilaika wa maaa unzila min qablika wa bil Aakhirati hum yooqinoon'),
(2, 5, 1, 12, NULL, NULL, 1, 1, 0, 0,
 'اُولٰۤىِٕكَ عَلٰى هُدًى مِّنْ رَّبِّهِمْ ۙ وَاُولٰۤىِٕكَ هُمُ الْمُفْلِحُوْنَ',
 'أُو۟لَٰٓئِكَ عَلَىٰ هُدًى مِّن رَّبِّهِمْ ۖ وَأُو۟لَٰٓئِكَ هُمُ ٱلْمُفْلِحُونَ',
 'Merekalah yang mendapat petunjuk dari Tuhannya, dan mereka itulah orang-orang yang beruntung.',
 'Mereka itulah yang tetap mendapat petunjuk dari Tuhan mereka, dan merekalah orang-orang yang beruntung.',
 'Mereka itulah yang tetap mendapat petunjuk dari Tuhan mereka, dan merekalah orang-orang yang berjaya.',
 'Ulā''ika ‘alā hudam mir rabbihim wa ulā''ika humul-mufliḥūn(a).',
 'Ulaaa''ika ''alaa hudam mir rabbihim wa ulaaa''ika humul muflihoon'),
(112, 1, 30, 550, NULL, NULL, 60, 4, 1, 1,
 'قُلْ هُوَ اللّٰهُ اَحَدٌۚ', 'قُلْ هُوَ ٱللَّهُ أَحَدٌ',
 'Katakanlah (Muhammad), "Dialah Allah, Yang Maha Esa.',
 'Katakanlah: "Dia-lah Allah, Yang Maha Esa.',
 'Katakanlah (wahai Muhammad): "(Tuhanku) ialah Allah Yang Maha Esa;',
 'Qul huwallāhu aḥad(un).', 'Qul huwal laahu ahad'),
(112, 2, 30, 551, NULL, NULL, 60, 4, 0, 0,
 'اَللّٰهُ الصَّمَدُۚ', 'ٱللَّهُ ٱلصَّمَدُ',
 'Allah tempat meminta segala sesuatu.',
 'Allah adalah Tuhan yang bergantung kepada-Nya segala sesuatu.',
 '"Allah Yang menjadi tumpuan sekalian makhluk untuk memohon sebarang hajat;',
 'Allāhuṣ-ṣamad(u).', 'Allah hus-samad'),
(112, 3, 30, 552, NULL, NULL, 60, 4, 0, 0,
 'لَمْ يَلِدْ وَلَمْ يُوْلَدْۙ', 'لَمْ يَلِدْ وَلَمْ يُولَدْ',
 '(Allah) tidak beranak dan tidak pula diperanakkan.',
 'Dia tiada beranak dan tidak pula diperanakkan,',
 '"Ia tiada beranak, dan Ia pula tidak diperanakkan;',
 'Lam yalid wa lam yūlad.', 'Lam yalid wa lam yoolad'),
(112, 4, 30, 553, NULL, NULL, 60, 4, 0, 0,
 'وَلَمْ يَكُنْ لَّهٗ كُفُوًا اَحَدٌ', 'وَلَمْ يَكُن لَّهُۥ كُفُوًا أَحَدٌۢ',
 'Dan tidak ada sesuatu yang setara dengan Dia."',
 'dan tidak ada seorangpun yang setara dengan Dia."',
 '"Dan tidak ada sesiapapun yang serupa dengan-Nya".',
 'Wa lam yakul lahū kufuwan aḥad(un).', 'Wa lam yakul lahoo kufuwan ahad');

-- Arabic search text without diacritics (the Arabic tab of the search screen, VerseListFragment)
CREATE TABLE search_term (surah_id INTEGER, ayat_id INTEGER, searchtext TEXT);
INSERT INTO search_term VALUES
(1, 1, 'بسم الله الرحمن الرحيم'),
(1, 2, 'الحمد لله رب العالمين'),
(1, 3, 'الرحمن الرحيم'),
(1, 4, 'مالك يوم الدين'),
(1, 5, 'اياك نعبد واياك نستعين'),
(1, 6, 'اهدنا الصراط المستقيم'),
(1, 7, 'صراط الذين انعمت عليهم غير المغضوب عليهم ولا الضالين'),
(2, 1, 'الم'),
(2, 2, 'ذلك الكتاب لا ريب فيه هدى للمتقين'),
(2, 3, 'الذين يؤمنون بالغيب ويقيمون الصلاة ومما رزقناهم ينفقون'),
(2, 4, 'والذين يؤمنون بما انزل اليك وما انزل من قبلك وبالاخرة هم يوقنون'),
(2, 5, 'اولئك على هدى من ربهم واولئك هم المفلحون'),
(112, 1, 'قل هو الله احد'),
(112, 2, 'الله الصمد'),
(112, 3, 'لم يلد ولم يولد'),
(112, 4, 'ولم يكن له كفوا احد');

-- word by word: nomorkata is the 1-based index into the verse's words (WordSource); indo markup:
-- [..] strike, {..} underline, x -> ², cz -> kalian, fz -> mereka
CREATE TABLE quran_kata (idsurah INTEGER, idayat INTEGER, nomorkata INTEGER, indo TEXT, akar TEXT);
INSERT INTO quran_kata VALUES
(1, 1, 1, 'dengan nama', 'س م و'), (1, 1, 2, 'Allah', 'ا ل ه'),
(1, 1, 3, 'Yang Maha Pengasih', 'ر ح م'), (1, 1, 4, 'Yang Maha Penyayang', 'ر ح م'),
(1, 2, 1, 'segala puji', 'ح م د'), (1, 2, 2, 'bagi Allah', 'ا ل ه'),
(1, 2, 3, 'Tuhan', 'ر ب ب'), (1, 2, 4, 'seluruh alam', 'ع ل م'),
(1, 3, 1, 'Yang Maha Pengasih', 'ر ح م'), (1, 3, 2, 'Yang Maha Penyayang', 'ر ح م'),
(1, 4, 1, 'Pemilik', 'م ل ك'), (1, 4, 2, 'hari', 'ي و م'), (1, 4, 3, 'pembalasan', 'د ي ن'),
(1, 5, 1, '{hanya} kepada-Mu', NULL), (1, 5, 2, 'kami menyembah', 'ع ب د'),
(1, 5, 3, 'dan {hanya} kepada-Mu', NULL), (1, 5, 4, 'kami mohon pertolongan', 'ع و ن'),
(1, 6, 1, 'tunjukilah kami', 'ه د ي'), (1, 6, 2, 'jalan', 'ص ر ط'), (1, 6, 3, 'yang lurus', 'ق و م'),
(1, 7, 1, 'jalan', 'ص ر ط'), (1, 7, 2, 'orangx yang', NULL), (1, 7, 3, 'Engkau beri nikmat', 'ن ع م'),
(1, 7, 4, 'atas fz', NULL), (1, 7, 5, 'bukan', 'غ ي ر'), (1, 7, 6, 'yang dimurkai', 'غ ض ب'),
(1, 7, 7, 'atas fz', NULL), (1, 7, 8, 'dan bukan (pula)', NULL), (1, 7, 9, 'orangx yang sesat', 'ض ل ل'),
(2, 2, 1, 'itu', NULL), (2, 2, 2, 'Kitab', 'ك ت ب'), (2, 2, 3, 'tidak ada', NULL),
(2, 2, 4, 'keraguan', 'ر ي ب'), (2, 2, 5, 'padanya', NULL), (2, 2, 6, 'petunjuk', 'ه د ي'),
(2, 2, 7, 'bagi orangx yang bertakwa', 'و ق ي'),
(112, 1, 1, 'katakanlah', 'ق و ل'), (112, 1, 2, 'Dia', NULL), (112, 1, 3, 'Allah', 'ا ل ه'),
(112, 1, 4, 'Yang Maha Esa', 'ا ح د'),
(112, 2, 1, 'Allah', 'ا ل ه'), (112, 2, 2, 'tempat bergantung', 'ص م د'),
(112, 3, 1, 'tidak', NULL), (112, 3, 2, 'Dia beranak', 'و ل د'), (112, 3, 3, 'dan tidak', NULL),
(112, 3, 4, 'Dia diperanakkan', 'و ل د'),
(112, 4, 1, 'dan tidak', NULL), (112, 4, 2, 'ada', 'ك و ن'), (112, 4, 3, 'bagi-Nya', NULL),
(112, 4, 4, 'setara', 'ك ف ا'), (112, 4, 5, 'seorang pun', 'ا ح د');

-- tafsir texts use the LinkyTextViewTafsir markup: {..} {|..|} (|..|) ‹..› (:..:) and [s:a] links
CREATE TABLE tafsir_jalalayn (surah_id INTEGER, ayat_id INTEGER, tafsir_text TEXT);
INSERT INTO tafsir_jalalayn VALUES
(1, 1, '(Dengan nama Allah Yang Maha Pengasih, Maha Penyayang) Ar-Rahman dan Ar-Rahim adalah dua sifat yang menunjukkan luasnya rahmat Allah.'),
(1, 2, '(Segala puji bagi Allah) pujian ini adalah kabar bahwa Allah yang berhak atas segala pujian. (Tuhan seluruh alam) yakni pemilik semua makhluk: manusia, jin, malaikat dan lainnya.'),
(1, 3, '(Yang Maha Pengasih, Maha Penyayang) yakni yang mempunyai rahmat.'),
(1, 4, '(Pemilik hari pembalasan) yaitu hari kiamat. Disebut secara khusus karena pada hari itu tidak ada yang memiliki kekuasaan kecuali Allah.'),
(1, 5, '(Hanya kepada Engkaulah kami menyembah dan hanya kepada Engkaulah kami mohon pertolongan) ibadah dan pertolongan hanya ditujukan kepada Allah.'),
(1, 6, '(Tunjukilah kami jalan yang lurus) maksudnya bimbinglah kami ke jalan itu; lalu dijelaskan pada ayat berikutnya [1:7].'),
(1, 7, '(Jalan orang-orang yang telah Engkau beri nikmat) yaitu jalan hidayah, (bukan jalan mereka yang dimurkai dan bukan pula jalan mereka yang sesat).'),
(2, 1, '(Alif Lam Mim) Allah lebih mengetahui maksudnya.'),
(2, 2, '(Kitab ini) yang dibaca oleh Muhammad, (tidak ada keraguan) padanya bahwa ia dari Allah, (petunjuk bagi orang-orang yang bertakwa).'),
(2, 3, '(Yaitu mereka yang beriman kepada yang gaib) seperti kebangkitan, surga dan neraka, (melaksanakan salat) dan (menginfakkan sebagian rezeki) di jalan Allah.'),
(112, 1, '(Katakanlah, "Dialah Allah, Yang Maha Esa") jawaban atas pertanyaan orang-orang musyrik tentang Tuhannya.'),
(112, 2, '(Allah tempat meminta segala sesuatu) yang dituju dalam segala kebutuhan untuk selama-lamanya.');

-- Ibnu Katsir: several rows per ayah are possible; tambahan_1..4 hold "-" or the label of an extra note
-- in tambahan_tafsir.db (string tambahan_tafsir_query)
CREATE TABLE tafsir_ibnukatsir (surah_id INTEGER, ayat_id INTEGER, tafsir_text TEXT,
  tambahan_1 TEXT, tambahan_2 TEXT, tambahan_3 TEXT, tambahan_4 TEXT);
INSERT INTO tafsir_ibnukatsir VALUES
(1, 1, '{|Basmalah|} dibaca pada permulaan setiap surah kecuali surah At-Taubah. (|Ar-Rahman|) dan (|Ar-Rahim|) adalah dua nama yang berasal dari kata ‹rahmah›; Ar-Rahman lebih luas maknanya daripada Ar-Rahim. Lihat pula [1:3].',
 'Keutamaan Basmalah', 'Dianjurkan Membaca Basmalah', '-', '-'),
(1, 2, '(|Al-Hamdu|) adalah pujian dengan lisan atas sifat-sifat Allah yang sempurna dan nikmat-nikmat-Nya. (:Rabb:) berarti pemilik yang mengatur; (|al-alamin|) adalah segala sesuatu selain Allah.',
 'Makna Al-Hamdu', '-', '-', '-'),
(1, 3, 'Sifat ini telah dijelaskan pada [1:1].', '-', '-', '-', '-'),
(1, 4, 'Dikhususkan kepemilikan pada hari pembalasan karena pada hari itu tidak ada seorang pun yang mengaku memiliki sesuatu. {Yaumud-din} adalah hari perhitungan amal.', '-', '-', '-', '-'),
(1, 5, 'Didahulukannya objek (|iyyaka|) menunjukkan pembatasan: tidak ada yang disembah kecuali Allah dan tidak ada tempat memohon pertolongan kecuali Dia.', '-', '-', '-', '-'),
(1, 6, 'Hidayah di sini adalah bimbingan dan taufik. (:Ash-shirath al-mustaqim:) adalah jalan yang jelas dan tidak bengkok, yaitu mengikuti Allah dan Rasul-Nya.', '-', '-', '-', '-'),
(1, 7, 'Orang-orang yang diberi nikmat adalah para nabi, para shiddiqin, para syuhada dan orang-orang saleh.', '-', '-', '-', '-'),
(2, 1, '(|Alif Lam Mim|) termasuk huruf-huruf terputus di permulaan surah; hanya Allah yang mengetahui maksudnya.', '-', '-', '-', '-'),
(2, 2, 'Kitab yang dimaksud adalah Al-Qur''an; tidak ada keraguan bahwa ia diturunkan dari sisi Allah. Hidayah khusus diberikan kepada orang-orang yang bertakwa.', 'Makna Takwa', '-', '-', '-'),
(2, 3, 'Beriman kepada yang gaib, mendirikan salat dan menafkahkan sebagian rezeki adalah sifat-sifat orang yang bertakwa.', '-', '-', '-', '-'),
(2, 4, 'Mereka beriman kepada wahyu yang diturunkan kepada Rasulullah dan kepada nabi-nabi sebelumnya, serta yakin akan hari akhirat.', '-', '-', '-', '-'),
(2, 5, 'Merekalah yang berada di atas petunjuk dari Tuhannya dan merekalah orang-orang yang beruntung di dunia dan akhirat.', '-', '-', '-', '-'),
(112, 1, 'Surah ini turun ketika orang-orang musyrik meminta Rasulullah menyebutkan nasab Tuhannya. (|Ahad|) berarti Yang Esa, tiada sekutu dan tiada tandingan bagi-Nya.',
 'Keutamaan Surah Al-Ikhlas', '-', '-', '-'),
(112, 2, '(|Ash-Shamad|) adalah Zat yang dituju oleh seluruh makhluk dalam segala kebutuhan mereka.', '-', '-', '-', '-'),
(112, 3, 'Allah tidak beranak dan tidak diperanakkan, karena Dia tidak mempunyai sekutu dan tidak ada yang menyerupai-Nya.', '-', '-', '-', '-'),
(112, 4, 'Tidak ada seorang pun yang setara dengan Allah, baik dalam zat, sifat maupun perbuatan-Nya.', '-', '-', '-', '-');

-- asbabun nuzul: {..} in italics, \n line breaks
CREATE TABLE tag_surah (surah INTEGER, ayat INTEGER, asbabun TEXT);
INSERT INTO tag_surah VALUES
(112, 1, 'Diriwayatkan oleh at-Tirmidzi dari Ubay bin Ka''ab bahwa orang-orang musyrik berkata kepada Rasulullah: {"Sebutkan kepada kami nasab Tuhanmu."}' || char(10) || 'Maka Allah menurunkan surah ini.');

CREATE TABLE tb_hadits (kitab_id INTEGER, page_id INTEGER, nomor INTEGER, judul_hadits TEXT, sumber TEXT,
  perawi_hadits TEXT, arab_hadits TEXT, latin_hadits TEXT);
INSERT INTO tb_hadits VALUES
(1, 1, 756, 'Membaca Al-Fatihah dalam salat', 'HR. Bukhari no. 756', 'Ubadah bin ash-Shamit',
 'لَا صَلَاةَ لِمَنْ لَمْ يَقْرَأْ بِفَاتِحَةِ الْكِتَابِ', 'Tidak ada salat bagi orang yang tidak membaca Al-Fatihah.'),
(1, 2, 5013, 'Keutamaan surah Al-Ikhlas', 'HR. Bukhari no. 5013', 'Abu Sa''id al-Khudri',
 'وَالَّذِي نَفْسِي بِيَدِهِ إِنَّهَا لَتَعْدِلُ ثُلُثَ الْقُرْآنِ', 'Demi Zat yang jiwaku berada di tangan-Nya, surah itu sebanding dengan sepertiga Al-Qur''an.');

-- the hadith related to an ayah: id_hadis is the tb_hadits page_id in kitab 1
CREATE TABLE hadis_terkait (surah INTEGER, ayat INTEGER, id_hadis INTEGER);
INSERT INTO hadis_terkait VALUES (1, 1, 1), (112, 1, 2);

COMMIT;
